/*
 * Handles the video pager's page events for ShortVideoFragment. It maps a page back to a
 * DramaInfoItem in fragment.dramaItems and passes that item to openDrama. A tap finds the item by
 * the first track's URL, and a detail request finds it by the pager's current position. loadNext
 * records an analytics event. While the fragment's pendingBind flag is set, it waits for playback
 * to start, then attaches the fragment's playback listener and clears the flag.
 */
package app.home

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.binding.ShortVideoBinding
import app.util2.PageListener
import com.bytedance.playerkit.player.playback.VideoView
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import kotlinx.coroutines.delay

class PageClickListener(
    val fragment: ShortVideoFragment, val holder: ShortVideoBinding?
) : PageListener {

    override fun onClick(view: View) {
        var url: String? = null
        val videoView = view as VideoView
        val dataSource = videoView.getDataSource()
        if (dataSource != null) {
            // Only the first track's URL is used, and it is compared with ldUrl, the field each
            // page's item was built from.
            url = dataSource.getTracks()?.get(0)?.getUrl()
        }
        Log.d("yanjun", "ShortVideoFragment shortVideoSceneView setOnClickListener url = $url")
        if (url.isNullOrEmpty()) {
            return
        }
        var find: DramaInfoItem? = null
        val infoItems =
            fragment.dramaItems.filter { f -> f.ldUrl == url }

        if (infoItems.isNotEmpty()) {
            // Several items can share an ldUrl, and the first match in dramaItems wins.
            find = infoItems[0]
        }
        if (find != null) {
            fragment.openDrama(find)
        }
    }

    override fun showDetailInfo() {
        val pagePosition = holder?.sceneView?.pageView()?.currentItemViewPosition
        Log.d("yanjun", "ShortVideoFragment showDetailInfo currentItemViewPosition  = $pagePosition")
        if (pagePosition != null) {
            val find = fragment.dramaItems[pagePosition]
            fragment.openDrama(find)
        }
    }

    override fun loadNext() {
        AnalyticsTracker.getInstance().trackEvent("short_flip_show")
        fragment.lifecycleScope.launchWhenResumed {
            // Poll until the page has started playing, then bind the playback listener once.
            while (fragment.pendingBind) {
                // Checks every 200 ms and ends only after binding, and launchWhenResumed suspends
                // the loop while the fragment is not resumed.
                delay(200)
                if (fragment.pendingBind && holder?.sceneView?.pageView()?.hasPlay() == true) {
                    // bind playback listeners.
                    holder?.sceneView?.pageView()?.onBindPlaybackController(fragment.mPlaybackListener)
                    fragment.pendingBind = false
                }
            }
        }

    }
}
