package app.home.refresh

/** Paging key carrying a page number. */
class DetailKey(var page: Int = 1) {
    /**
     * page is mutable and callers increment it in place.
     */
    override fun toString(): String = "DetailKey(page=$page)"
}
