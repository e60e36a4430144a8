/*
 * Holds a footer row's type, which defaults to 0, the value of FooterAdapter.FOOTER_TYPE.
 */
package app.drama.chapter

data class BottomData(
    val type: Int = 0
)
