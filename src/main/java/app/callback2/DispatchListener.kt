/*
 * Routes three kinds of UI callback to one host object held in target, casting target to the type
 * each callback needs. The two-argument item click uses kind to choose a host: kind 1 cuts a page
 * out of DramaDetailActivity's episode list and hands it to that screen's list adapter, and any
 * other kind closes DramaLikeActivity and opens the detail screen. The adapter item click on
 * PayCoinDialogActivity logs an analytics event and starts a purchase for the tapped goods item. A
 * pull-to-refresh on HomeFeedFragment asks that fragment's view model to reload.
 */
package app.callback2

import app.adapter.RecyclerAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import app.analytics.AnalyticsTracker
import app.home.HomeFeedFragment
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Only the two-argument onItemClick reads kind; the other two callbacks ignore it. A target that
 * is not the host type a callback casts to makes that callback throw ClassCastException.
 */
class DispatchListener(
    val target: Any,
    val kind: Int
) : OnRefreshListener, app.util2.OnItemClickListener<Any?>, RecyclerAdapter.ItemClickListener {
    /**
     * Kind 1 reads page as an episode page index and value as a nullable string. Any other kind
     * reads value as a drama item. A null value does nothing.
     */
    override fun onItemClick(page: Int, value: Any?) {
        when(kind) {
            1 -> {
                val activity = target as com.zenvovia.owner.best.ui.activity.DramaDetailActivity
                // A value that is neither null nor a String throws ClassCastException here rather
                // than being skipped.
                val json: String? = value as String?
                json?.let {
                    val list = java.util.ArrayList<com.zenvovia.owner.best.net.entity.DramaEpisodeInfo>()

                    // A page that starts past the end is skipped. A start exactly at the end gives
                    // an empty list. Example: pageSize 30, 75 episodes, page 2 copies 60..75 (15
                    // items); page 3 starts at 90 and is skipped.
                    if (activity.episodePageSize * page <= activity.episodeList.size) {
                        // The else branch caps the end at the list size, so subList never goes
                        // past the end. Example: pageSize 30, 60 episodes, page 1: 60 is not
                        // greater than 60, so the else branch copies 30..60.
                        if (activity.episodeList.size > activity.episodePageSize * (page + 1)) {
                            list.addAll(
                                activity.episodeList.subList(
                                    activity.episodePageSize * page,
                                    activity.episodePageSize * (page + 1)
                                )
                            )
                        } else {
                            list.addAll(
                                activity.episodeList.subList(
                                    activity.episodePageSize * page,
                                    activity.episodeList.size
                                )
                            )
                        }
                        android.util.Log.d("episode", "clVideo click list.size = ${list.size}")

                        // chapterOrder is 1-based: chapter 65 with pageSize 30 is position 64,
                        // page 2, index 4, so 4 is passed. Other pages pass -1.
                        val currentPage = (activity.chapterOrder - 1) / activity.episodePageSize
                        if (currentPage == page) {
                            val index = (activity.chapterOrder - 1) % activity.episodePageSize
                            activity.listAdapter.updateEpisodes(index, list)
                        } else {
                            // updateEpisodes receives the new page either way; only the index
                            // argument differs.
                            activity.listAdapter.updateEpisodes(-1, list)
                        }
                        // Each page change shows the list from its first item. If mBinding or
                        // listRecycler is null, the scroll is skipped but the adapter has already
                        // been updated.
                        activity.mBinding?.listRecycler?.scrollToPosition(0)
                    }
                }
            }
            else -> {
                val activity = target as com.zenvovia.owner.best.ui.activity.DramaLikeActivity
                val item: com.zenvovia.owner.best.net.entity.DramaInfoItem? = value as com.zenvovia.owner.best.net.entity.DramaInfoItem?

                item?.let {
                    // The like screen finishes before the detail screen starts, and it still
                    // serves as the context for that start call.
                    activity.finish()
                    DramaDetailActivity.start(activity, item.bookId, item.chapterId, 0, item.chapters,
                        item.coverUrl, 0, 5)
                }
            }
        }
    }

    /**
     * View types 0 and 1 take the same path, and any other type does nothing. A null item or a
     * null storeId also ends the click without logging an event.
     */
    override fun onItemClick(adapter: RecyclerAdapter<*>, view: android.view.View, position: Int) {
        val activity = target as com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity
        val itemViewType = adapter.getItemViewType(position)
        if (itemViewType == 0) {
            val good = adapter.getItem(position) as com.zenvovia.owner.best.net.entity.pay.GoodsItemList.Good?
            if (good != null) {
                val storeId = good.storeId
                if (storeId != null) {
                    // The event is logged before startPurchase is called, so it is recorded even
                    // if the purchase call then fails.
                    AnalyticsTracker.getInstance().trackEventWithParams(
                        "coin_request",
                        mapOf("from" to "dlg", "suk" to storeId))
                    com.zenvovia.owner.best.utils.googlepay.PayDataManager.startPurchase(storeId, activity, activity.payIntentData)
                }
            }
        } else if (itemViewType == 1) {
            val good = adapter.getItem(position) as com.zenvovia.owner.best.net.entity.pay.GoodsItemList.Good?
            if (good != null) {
                val storeId = good.storeId
                if (storeId != null) {
                    AnalyticsTracker.getInstance().trackEventWithParams(
                        "coin_request",
                        mapOf("from" to "dlg", "suk" to storeId))
                    com.zenvovia.owner.best.utils.googlepay.PayDataManager.startPurchase(storeId, activity, activity.payIntentData)
                }
            }
        }
    }

    /**
     * The refresh runs only while the fragment's binding and its refreshLayout are both non-null.
     * The view model gets the binding's refreshLayout, not the layout parameter.
     */
    override fun onRefresh(layout: RefreshLayout) {
        val binding = (target as HomeFeedFragment).binding
        binding?.refreshLayout?.let {
            (target as app.home.HomeFeedFragment).homeViewModel.refreshHome(it)
        }
    }

}
