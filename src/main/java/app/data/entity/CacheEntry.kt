package app.data.entity

/** A row of purchase_pay_info: a purchase token and the order it pays for, kept until the backend credits it. */
data class CacheEntry(
    @JvmField var purchaseToken: String,
    @JvmField var purchaseState: Int,
    @JvmField var storeId: String,
    @JvmField var userId: Int?,
    @JvmField var userInfo: String?,
    @JvmField var bookId: String,
    @JvmField var chapterId: String,
    @JvmField var updateTime: Long = System.currentTimeMillis(),
) {
    /** An order just paid for, not yet tied to a chapter. */
    constructor(purchaseToken: String, storeId: String, userId: Int?, userInfo: String?) : this(purchaseToken, 0, storeId, userId, userInfo, "", "")

    companion object {
        /** The same order in another state (2 credited by the backend, 3 consumed). */
        @JvmStatic
        fun withType(entry: CacheEntry, purchaseState: Int) = entry.copy(purchaseState = purchaseState, updateTime = System.currentTimeMillis())
    }
}
