/*
 * Moves inline video playback to the last fully visible item when scrolling stops, and logs flip
 * events while scrolling. On each idle state it stops and unbinds whatever the fragment was
 * playing. It then looks up that item's media container, shows it, binds a new PlaybackController
 * to its video view and starts looping playback. The fragment's videoView, playbackController and
 * mediaContainer fields hold the current playback between calls.
 */
package app.home

import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.bytedance.playerkit.player.playback.PlaybackController
import com.zenvovia.owner.best.R

/**
 * 播放列表滚动监听器
 */
internal class PlayScrollListener(
    private val fragment: HomeFeedFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast requires a LinearLayoutManager; any other layout manager makes it throw.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            Log.d("play_view", "onScrollStateChanged lastVisibleItemPosition = $lastPosition")
            // 停止当前播放
            fragment.videoView?.stopPlayback()
            fragment.videoView = null
            // 释放 PlaybackController
            fragment.playbackController?.unbindPlayer()
            fragment.mediaContainer?.visibility = View.GONE
            // 重新绑定 videoView 并开始播放
            val itemView = layoutManager.findViewByPosition(lastPosition)
            if (itemView != null) {
                // An item without a media container leaves mediaContainer null and playback
                // stopped.
                val container = itemView.findViewById<CardView>(R.id.media_container)
                fragment.mediaContainer = container
                if (container != null) {
                    container.visibility = View.VISIBLE
                    fragment.videoView = container.findViewById(R.id.videoView)
                    fragment.videoView?.let { videoView ->
                        videoView.setDisplayMode(4)
                        videoView.selectDisplayView(0)
                        videoView.setPlayScene(1)
                        
                        // 创建并绑定 PlaybackController
                        fragment.playbackController = PlaybackController()
                        // The controller is bound before playback starts, and its player is read
                        // afterwards to turn on looping; a null player leaves looping off.
                        fragment.playbackController?.bind(videoView)
                        videoView.startPlayback()
                        
                        // 获取 player 并设置循环播放
                        val player = fragment.playbackController?.player()
                        if (player != null) {
                            Log.d("play_view", "onScrollStateChanged player != null isLooping = true")
                            player.setLooping(true)
                        } else {
                            Log.d("play_view", "onScrollStateChanged player == null")
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only scrolls made away from both edges count, so moving at the very top or bottom logs
        // nothing.
        if (recyclerView.canScrollVertically(-1) && recyclerView.canScrollVertically(1)) {
            // Scrolling up also hides the bottom tip; a dy of zero logs nothing.
            if (dy < 0) {
                // 向上滑动
                fragment.binding?.bottomTipLayout?.let {
                    if (it.visibility == View.VISIBLE) {
                        it.visibility = View.GONE
                    }
                }
                AnalyticsTracker.getInstance().trackEvent("main_all_flip")
            } else if (dy > 0) {
                // 向下滑动
                AnalyticsTracker.getInstance().trackEvent("main_all_flip")
            }
        }
    }
}
