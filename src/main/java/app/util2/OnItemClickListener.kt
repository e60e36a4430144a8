package app.util2

/** A tap on a list item, with its position and the item bound there. */
fun interface OnItemClickListener<in T> {
    fun onItemClick(position: Int, item: T)
}
