/*
 * Places a vertical ViewPager2 of video pages inside a SmartRefreshLayout, so the screen gets
 * pull-to-refresh and load-more around the pages. ShortVideoPageView keeps the item list that its
 * adapter reads. It plays one page at a time through a single PlaybackController, which it rebinds
 * to the current page's VideoView. Page selection, list changes and lifecycle resume all lead into
 * play(). Taps, page changes and reaching the last page are reported to the PageListener. The
 * scene view only passes refresh and load-more gestures, and their animations, on to its callers.
 */
package com.zenvovia.owner.best.ui.video.scene.shortvideo

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util2.PageListener
import app.video.ShortVideoItem
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Dispatcher
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import scene.SceneViewListener
import scene.ShortVideoSceneListener

/**
 * A vertical pager of video pages under pull-to-refresh and load-more. The current page plays
 * through one playback controller; the screen hears of taps, page changes and the end of the pages
 * through its PageListener.
 */
class ShortVideoSceneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The refresh layout is the only direct child, and the page view sits inside it so the refresh
     * gestures wrap the pager.
     */
    private val refresh = SmartRefreshLayout(context)
    private val pageView = ShortVideoPageView(context)
    var sceneViewListener: ShortVideoSceneListener? = null

    init {
        refresh.addView(pageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refresh.setEnableLoadMore(true)
        addView(refresh, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun pageView(): ShortVideoPageView = pageView

    fun setOnRefreshListener(listener: () -> Unit) {
        refresh.setOnRefreshListener { listener() }
    }

    /**
     * The listener runs on each load-more gesture. The caller then ends the footer animation with
     * dismissLoadingMore.
     */
    fun setOnLoadMoreListener(listener: SceneViewListener) {
        refresh.setOnLoadMoreListener { listener.onLoadMore() }
    }

    /**
     * This plays only the refresh animation, without calling the refresh listener, for a load the
     * screen started itself.
     */
    fun showRefreshing() {
        refresh.autoRefreshAnimationOnly()
    }

    fun dismissRefreshing() {
        refresh.finishRefresh()
    }

    fun showLoadingMore() {
        refresh.autoLoadMoreAnimationOnly()
    }

    fun dismissLoadingMore() {
        refresh.finishLoadMore()
    }
}

/**
 * Keeps the item list that the adapter reads. Each change to the list is followed by the matching
 * adapter notification, so the pager sees the same list.
 */
class ShortVideoPageView(context: Context) : FrameLayout(context) {
    private val items = ArrayList<ShortVideoItem>()
    private val pager = ViewPager2(context).apply { orientation = ViewPager2.ORIENTATION_VERTICAL }
    /**
     * One controller serves every page; play() stops the page it was on before binding it to the
     * new one.
     */
    private val controller = PlaybackController()
    private var listener: PageListener? = null
    private var uiScene = 0

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = Adapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Told once the pager has settled, so a screen that moves the pager itself has noted the page first.
            override fun onPageSelected(position: Int) {
                // loadNext is called on every selection and loadMore only when the last item is
                // selected. With 5 items, selecting position 4 calls both.
                post {
                    play(position)
                    listener?.loadNext()
                    if (position == items.size - 1) listener?.loadMore()
                }
            }
        })
    }

    fun getCurrentItem(): Int = pager.currentItem

    val currentItemViewPosition: Int get() = pager.currentItem

    fun setCurrentItem(position: Int, smoothScroll: Boolean) = pager.setCurrentItem(position, smoothScroll)

    fun setOnPageClickListener(listener: PageListener) {
        this.listener = listener
    }

    fun setUIScene(scene: Int) {
        uiScene = scene
    }

    /** Pauses the current page while the screen is paused and plays it again when it resumes. */
    fun setLifeCycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // On resume the current page plays again. play() returns early when that page is
                // already bound and playing, so repeated resumes do not restart it.
                Lifecycle.Event.ON_RESUME -> if (items.isNotEmpty()) play(pager.currentItem)
                // Pausing acts on whichever VideoView the controller is bound to; nothing happens
                // if no page has played yet.
                Lifecycle.Event.ON_PAUSE -> controller.videoView()?.pausePlayback()
                Lifecycle.Event.ON_DESTROY -> controller.unbindPlayer()
                else -> {}
            }
        })
    }

    fun appendItems(newItems: List<ShortVideoItem>) {
        // New items go after the old end, so the inserted range starts at the old size. With 3
        // items and 2 new ones, positions 3 and 4 are inserted.
        val start = items.size
        items.addAll(newItems)
        pager.adapter!!.notifyItemRangeInserted(start, newItems.size)
        // Only the first fill starts playback; later appends leave the playing page alone. The
        // post lets the pager process the insertion before play() looks for the holder.
        if (start == 0 && newItems.isNotEmpty()) post { play(pager.currentItem) }
    }

    /** A refreshed feed: its pages replace the old ones, from the first. */
    fun setItems(newItems: List<ShortVideoItem>) {
        // The list is emptied and the pager reset to page 0 before appending. appendItems then
        // sees a start of 0 and plays the first page.
        items.clear()
        pager.adapter!!.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
        appendItems(newItems)
    }

    fun prependItems(newItems: List<ShortVideoItem>) {
        // Every existing item moves back by the number inserted. This method neither moves the
        // pager nor starts playback, so the caller decides which page stays current.
        items.addAll(0, newItems)
        pager.adapter!!.notifyItemRangeInserted(0, newItems.size)
    }

    fun replaceItem(index: Int, item: ShortVideoItem) {
        // An index out of range is ignored, and on an empty list that means every index.
        if (index !in items.indices) return
        items[index] = item
        pager.adapter!!.notifyItemChanged(index)
        // Only a change to the current page plays again, and only after the change has been
        // posted; other indexes are just rebound.
        if (index == pager.currentItem) post { play(index) }
    }

    fun onBindPlaybackController(listener: Dispatcher.EventListener) = controller.addPlaybackListener(listener)

    fun onUnbindPlaybackController(listener: Dispatcher.EventListener) = controller.removePlaybackListener(listener)

    /** Whether the current page has started playing. */
    fun hasPlay(): Boolean = controller.player()?.isPlaying() == true

    /** Seeks the playing page to this position; false until a page plays. */
    fun setCurrentProgress(position: Long): Boolean {
        // Seeking is refused, with a false result, when there is no player or it is not playing.
        val player = controller.player() ?: return false
        if (!player.isPlaying()) return false
        player.seekTo(position)
        return true
    }

    /** The current page's position in milliseconds, or null before it plays. */
    fun getCurrentProgress(): Long? = controller.player()?.getCurrentPosition()

    private fun play(position: Int) {
        // ViewPager2's first child is its inner RecyclerView, which is where the page holder is
        // looked up.
        val recycler = pager.getChildAt(0) as RecyclerView
        // a page that is not laid out yet plays once the pager has laid it out
        val holder = recycler.findViewHolderForAdapterPosition(position) as? PageHolder ?: return recycler.doOnNextLayout { play(position) }
        // A position with no item, such as one past the end after the list shrank, stops here.
        val item = items.getOrNull(position) ?: return
        // Returns early when this page is already bound and playing, so repeated calls from
        // selection, resume or appends do not restart it.
        if (controller.videoView() === holder.videoView && controller.player()?.isPlaying() == true) return
        // The previous page is stopped before the controller moves, so only one page plays at a
        // time.
        controller.videoView()?.stopPlayback()
        // The source is bound again here so the view plays the item that is at this position now.
        holder.videoView.bindDataSource(ShortVideoItem.createDataSource(item, false))
        controller.bind(holder.videoView)
        holder.videoView.startPlayback()
    }

    private class PageHolder(val videoView: VideoView) : RecyclerView.ViewHolder(videoView)

    private inner class Adapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val videoView = VideoView(parent.context)
            videoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The listener is read when the tap happens, so a listener set after the pages were
            // created still receives taps.
            videoView.setOnClickListener { listener?.onClick(it) }
            return PageHolder(videoView)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // Only the data source is set here; startPlayback is called from play() alone.
            holder.videoView.bindDataSource(ShortVideoItem.createDataSource(items[position], false))
        }

        override fun onViewAttachedToWindow(holder: PageHolder) {
            // This is called on every attach, so a recycled page that comes back into the window
            // is reported again.
            listener?.onViewAttached(holder.videoView)
        }
    }
}
