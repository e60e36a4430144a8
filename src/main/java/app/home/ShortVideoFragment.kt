/*
 * Shows a vertical pager of short drama videos backed by ShortVideoViewModel. bindBinding connects
 * the pager to a PageClickListener and hooks refresh, load-more and retry to the view model. It
 * also observes videoList, filling dramaItems and the pager's items in the same order. pendingBind
 * and mPlaybackListener are shared with PageClickListener, which attaches the listener once
 * playback starts, and onDestroyView detaches it. Tapping a page ends in openDrama, which starts
 * the detail navigation coroutine.
 */
package app.home

import android.util.Log
import android.view.View
import app.ui.BaseBindingFragment
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsTracker
import app.binding.ShortVideoBinding
import app.video.ShortVideoItem
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.zenvovia.owner.best.ui.viewmodel.ShortVideoViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * story 展示页
 */
class ShortVideoFragment : BaseBindingFragment<ShortVideoBinding>(),
    View.OnClickListener {

    val viewModel: ShortVideoViewModel by viewModels()
    val dramaItems: ArrayList<DramaInfoItem> = ArrayList()
    /**
     * Set to false by PageClickListener after it binds mPlaybackListener, and never set back to
     * true in this class.
     */
    var pendingBind = true

    val mPlaybackListener: ShortVideoEventListener = ShortVideoEventListener(this)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bindBinding(r: ShortVideoBinding?) {
        AnalyticsTracker.getInstance().trackEvent("short_page_show")
        r?.sceneView?.pageView()?.setOnPageClickListener(PageClickListener(this, r))
        r?.sceneView?.pageView()?.setUIScene(1)
        r?.sceneView?.pageView()?.setLifeCycle(lifecycle)

        // Refresh and the retry text go through loadDramas, which clears dramaItems first; load more
        // asks for the next page.
        r?.sceneView?.setOnRefreshListener {
            loadDramas()
        }

        r?.sceneView?.setOnLoadMoreListener {
            // The false argument asks for the next page without clearing dramaItems, so the
            // observer appends the result.
            r.sceneView?.let { viewModel.loadShortVideoList(it, false) }
        }

        r?.refreshText?.setOnClickListener {
            loadDramas()
        }

        viewModel.videoList.observe(viewLifecycleOwner) { dramaList ->
            if (dramaList.isNullOrEmpty() && dramaItems.size == 0) {
                r?.sceneView?.visibility = View.GONE
                r?.emptyLayout?.visibility = View.VISIBLE
            } else {
                r?.sceneView?.visibility = View.VISIBLE
                r?.emptyLayout?.visibility = View.GONE
                dramaList?.let {
                    Log.d("yanjun", "ShortVideoFragment dramaList size = ${it.size}")
                    // Only items that get a page are kept, so page i is dramaItems[i] for
                    // PageClickListener.
                    val items: MutableList<ShortVideoItem> = mutableListOf()
                    for (i in it.indices) {
                        // Items missing either URL are dropped, so dramaItems can be shorter than
                        // the delivered list.
                        if (it[i].ldUrl.isNotEmpty() && it[i].coverUrl.isNotEmpty()) {
                            dramaItems.add(it[i])
                            items.add(
                                ShortVideoItem.create(
                                    it[i].chapters,
                                    it[i].chapterOrder,
                                    it[i].ldUrl,
                                    it[i].coverUrl,
                                    it[i].bookName
                                )
                            )
                        }
                    }
                    // after a refresh (dramaItems cleared) the new pages replace the old ones
                    if (dramaItems.size == items.size) r?.sceneView?.pageView()?.setItems(items)
                    else r?.sceneView?.pageView()?.appendItems(items)
                }
            }
        }

        loadDramas()
    }

    override fun unbindBinding(r: ShortVideoBinding?) {
    }

    fun loadDramas() {
        val sceneView = binding?.sceneView
        // If the view is not bound, nothing is cleared and nothing is requested.
        if (sceneView != null) {
            // Cleared before the request so that the observer sees dramaItems.size equal to the
            // new page count and replaces the pages.
            dramaItems.clear()
            viewModel.loadShortVideoList(sceneView, true)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    fun openDrama(drama: DramaInfoItem) {
        AnalyticsTracker.getInstance().trackEvent("short_flip_click")
        (MainScope() + Job()).launch {
            GotoDramaDetailCoroutine2(drama, this@ShortVideoFragment).gotoDramaDetail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.let {
            // Detaches the listener that PageClickListener attached during loadNext.
            it.sceneView?.pageView()?.onUnbindPlaybackController(mPlaybackListener)
        }
    }

    override fun onResume() {
        super.onResume()
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarDarkFont(false)
        mImmersionBar.init()
        // The keep-screen-on flag is added again each time the fragment resumes.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}
