/*
 * Handles taps on a home category list: the position value selects which click event to log, then
 * the item and that value are passed to the detail navigation.
 */
package app.home

import app.analytics.AnalyticsTracker
import app.drama.ui.HomeListAdapter
import com.zenvovia.owner.best.net.entity.DramaInfoItem

/**
 * 首页分类列表点击监听器
 */
internal class TabClickListener(
    private val fragment: HomeFeedFragment
) : HomeListAdapter.OnItemClickListener {

    override fun onItemClick(item: DramaInfoItem, position: Int) {
        // Any other value logs no event but still navigates.
        when (position) {
            // 继续观看
            3 -> AnalyticsTracker.getInstance().trackEvent("main_history_click")
            // Top3
            7 -> AnalyticsTracker.getInstance().trackEvent("main_top3_click")
            // 全部
            1 -> AnalyticsTracker.getInstance().trackEvent("main_all_click")
            // 推荐
            2 -> AnalyticsTracker.getInstance().trackEvent("main_recommend_click")
        }
        fragment.gotoDramaDetail(item, position)
    }
}
