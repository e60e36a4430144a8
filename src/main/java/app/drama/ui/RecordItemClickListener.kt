/*
 * Row click listener that forwards the bound position and ChapterInfo to RecordAdapter's
 * itemClickListener, and does nothing when none is set.
 */
package app.drama.ui

import android.view.View
import app.data.entity.ChapterInfo

class RecordItemClickListener(
    private val adapter: RecordAdapter,
    private val item: ChapterInfo,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) = adapter.itemClickListener?.onItemClick(position, item) ?: Unit

}
