/*
 * Immutable screen state that holds a list of ChapterInfo records.
 */
package app.home.refresh

import app.data.entity.ChapterInfo

data class State(
    val list: List<ChapterInfo>
)
