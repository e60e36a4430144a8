package app.store

/** A stored item, read through its summary. */
interface StoredItem {
    fun summary(): Any?
}
