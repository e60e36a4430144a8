/*
 * Handles taps on items of a home list adapter: each tap logs the main_all_click event, then
 * passes the item and its position to the fragment's detail-page navigation.
 */
package app.home

import app.analytics.AnalyticsTracker
import app.drama.ui.HomeListAdapter
import com.zenvovia.owner.best.net.entity.DramaInfoItem

/**
 * 全部列表点击监听器
 */
internal class AllClickListener(
    private val fragment: HomeFeedFragment
) : HomeListAdapter.OnItemClickListener {

    override fun onItemClick(item: DramaInfoItem, position: Int) {
        AnalyticsTracker.getInstance().trackEvent("main_all_click")
        fragment.gotoDramaDetail(item, position)
    }
}
