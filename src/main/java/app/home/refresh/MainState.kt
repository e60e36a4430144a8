/*
 * Holds whether the refresh indicator shows and the current tag; the indicator defaults to hidden.
 */
package app.home.refresh

data class MainState(
    val showRefresh: Boolean = false,
    val curTag: String = ""
)
