/*
 * Updates DramaHistoryActivity from a history list. A non-empty list shows the refresh layout,
 * hides the empty view, hands the list to the adapter and ends any load-more in progress. An empty
 * list hides the refresh layout and shows the empty view instead.
 */
package app.drama.chapter

import android.view.View
import app.data.entity.ChapterInfo
import com.zenvovia.owner.best.ui.activity.DramaHistoryActivity

class HistoryListObserver(val activity: DramaHistoryActivity) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A null p1 fails the cast and throws. An empty list becomes null through takeIf, so the
        // ?: branch runs.
        val items = (p1 as List<ChapterInfo>).takeIf { it.isNotEmpty() }
        items?.run {
            activity.mBinding?.refreshLayout?.visibility = View.VISIBLE
            activity.mBinding?.emptyLayout?.visibility = View.GONE
            activity.adapter.setList(this)

            if (activity.mBinding?.refreshLayout?.isLoading == true) {
                activity.mBinding?.refreshLayout?.finishLoadMore()
            }
        } ?: run {
            activity.mBinding?.refreshLayout?.visibility = View.GONE
            activity.mBinding?.emptyLayout?.visibility = View.VISIBLE
        }
    }
}
