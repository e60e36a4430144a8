/*
 * Applies a chapter list to the profile fragment: a non-empty list shows cHis and swaps the
 * adapter's items using a computed diff, while an empty list hides cHis and leaves the adapter
 * unchanged.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.drama.ui.ChapterDiffCallback
import app.data.entity.ChapterInfo

class DataListRefresher(private val fragment: ProfileFragment): Function1<List<ChapterInfo>,Unit> {
    override fun invoke(dataList: List<ChapterInfo>) {
        val list = dataList.takeIf { it.isNotEmpty() }
        if (list != null) {
            fragment.binding?.cHis?.visibility = View.VISIBLE
            val adapter = fragment.adapter
            val dramaItems = list as MutableList<ChapterInfo>
            val diffCallback = ChapterDiffCallback(adapter, dramaItems)
            // The diff is calculated while the adapter still holds its old items, before they are
            // cleared and replaced.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            adapter.items.clear()
            adapter.items.addAll(dramaItems)
            diffResult.dispatchUpdatesTo(adapter)
            return
        }
        fragment.binding?.cHis?.visibility = View.GONE
    }
}
