package scope

/** Placeholder modes of a paged list's rows; DEFAULT is the only one the lists use. */
enum class ItemScope { DEFAULT }
