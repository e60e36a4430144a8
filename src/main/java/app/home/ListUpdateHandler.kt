/*
 * Applies a freshly loaded home feed to the fragment: it ends the loading and refresh states,
 * shows either the empty layout or the list, and splits the groups by dramaType into three
 * sections. On the first load with an activity present, it builds the concatenated adapter as home
 * list, then an optional play list, then the recommend list; later loads resubmit data into those
 * same adapters. The fragment fields isFirstLoad, hasPendingVideo and lastVideoCount carry state
 * from one call to the next.
 */
package app.home

import android.view.View
import app.analytics.AnalyticsTracker
import app.drama.DramaHomeListBean
import app.drama.ui.DramaVideoAdapter
import com.zenvovia.owner.best.net.entity.DramaInfoItem

/**
 * 首页列表数据更新回调
 */
internal class ListUpdateHandler(
    private val fragment: HomeFeedFragment
) : (List<DramaHomeListBean>?) -> Unit {

    override fun invoke(it: List<DramaHomeListBean>?) {
        val binding = fragment.binding
        
        // Leaving the loading state reveals the refresh layout, whatever the data turns out to be.
        if (binding?.loadingView?.visibility == View.VISIBLE) {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
        }
        if (binding?.refreshLayout?.isRefreshing == true) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding?.refreshLayout?.isLoading == true) {
            binding.refreshLayout.finishLoadMore()
        }
        
        // A null or empty result hides the list and leaves hasPendingVideo unchanged.
        if (it.isNullOrEmpty()) {
            binding?.refreshLayout?.visibility = View.GONE
            binding?.emptyLayout?.visibility = View.VISIBLE
        } else {
            binding?.refreshLayout?.visibility = View.VISIBLE
            binding?.emptyLayout?.visibility = View.GONE
            // Groups of types 2, 3 and 7 go into the home list in that order; groups of other
            // types are left out of it.
            val recommendItems = it.filter { d -> d.dramaType == 2 }
            val continuePlayList = it.filter { d -> d.dramaType == 3 }
            val top3List = it.filter { d -> d.dramaType == 7 }
            val allList = ArrayList<DramaHomeListBean>()
            
            allList.addAll(recommendItems)
            allList.addAll(continuePlayList)
            allList.addAll(top3List)
            val recommendList = ArrayList<DramaHomeListBean>()
            
            val videoList = it.filter { d -> d.dramaType == 1 }
            val listPlayList = it.filter { d -> d.dramaType == 8 }
            // Only the first type-1 group's list size is compared: with hasPendingVideo set, a
            // size of 20 after a previous 20 shows the bottom tip.
            if (videoList.isNotEmpty()) {
                recommendList.addAll(videoList)
                // 数量未变化时显示底部提示
                if (fragment.hasPendingVideo && videoList[0].list.size == fragment.lastVideoCount) {
                    binding?.bottomTipLayout?.visibility = View.VISIBLE
                }
                fragment.lastVideoCount = videoList[0].list.size
            }
            
            val activity = fragment.activity
            
            if (activity != null) {
                if (fragment.isFirstLoad) {
                    // 先添加普通列表
                    fragment.concatAdapter.addAdapter(fragment.homeListAdapter)
                    fragment.homeListAdapter.submitList(activity, fragment.isFirstLoad, allList)
                    // 播放列表（插入到中间位置）
                    if (listPlayList.isNotEmpty()) {
                        val listPlayAdapter = newListPlayAdapter(listPlayList[0].list)
                        fragment.listPlayAdapter = listPlayAdapter
                        fragment.concatAdapter.addAdapter(listPlayAdapter)
                    }
                    // 然后添加推荐列表（最后显示）
                    fragment.concatAdapter.addAdapter(fragment.recommendAdapter)
                    fragment.recommendAdapter.submitList(activity, fragment.isFirstLoad, recommendList)
                } else {
                    // 后续加载时，更新内容
                    fragment.homeListAdapter.submitList(activity, fragment.isFirstLoad, allList)
                    if (listPlayList.isNotEmpty()) {
                        // A play list that the first load lacked is added before the recommend list.
                        if (!fragment.hasListPlayAdapter()) {
                            fragment.listPlayAdapter = newListPlayAdapter(listPlayList[0].list)
                            // Index size minus one places it just before the last adapter, the
                            // recommend list, so [home, recommend] becomes [home, play,
                            // recommend].
                            fragment.concatAdapter.addAdapter(fragment.concatAdapter.adapters.size - 1, fragment.listPlayAdapter)
                        } else {
                            fragment.listPlayAdapter.submitList(listPlayList[0].list)
                        }
                    }
                    fragment.recommendAdapter.submitList(activity, fragment.isFirstLoad, recommendList)
                }
                
                fragment.concatAdapter.notifyDataSetChanged()
                // Set only when an activity was present, so an update that arrives while detached
                // leaves the next call to build the adapters.
                fragment.isFirstLoad = false
            }
            fragment.hasPendingVideo = false
        }
    }

    /**
     * Clicks in a play list are reported with position 8, which matches its dramaType.
     */
    private fun newListPlayAdapter(list: List<DramaInfoItem>) = DramaVideoAdapter(list).apply {
        onItemClick = { item, index ->
            AnalyticsTracker.getInstance().trackEvent("main_new_release_click")
            fragment.gotoDramaDetail(item, 8)
        }
    }
}
