/*
 * Forwards a chapter row tap to the adapter's onItemClick with the bound position and chapter, and
 * does nothing while onItemClick is null.
 */
package app.drama.ui

import android.view.View
import app.data.entity.ChapterInfo

class ChapterClickListener(
    private val adapter: ChapterAdapter,
    private val chapter: ChapterInfo,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onItemClick?.onItemClick(position, chapter)
    }
}
