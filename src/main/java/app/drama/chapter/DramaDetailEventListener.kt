/*
 * Turns player events into detail-screen updates: start codes log a play analytics event and clear
 * the pause flag, pause sets it, and both refresh the activity's layer; one error code opens the
 * episode pay fragment.
 */
package app.drama.chapter

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bytedance.playerkit.player.event.StateError
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import app.analytics.AnalyticsTracker
import java.util.HashMap

class DramaDetailEventListener(val activity: DramaDetailActivity) : Dispatcher.EventListener {

    override fun onEvent(event: Event) {
        when (event.code()) {
            // playback started or first frame rendered
            1003,
            3004 -> {
                Log.d("devtrace", "DramaDetailActivity PlayerEvent.Action.START, PlayerEvent.Info.VIDEO_RENDERING_START event.code() = ${event.code()}")
                // Values are read from the activity at each event, so they follow the current
                // chapter.
                val map: MutableMap<String, String> = HashMap()
                map["drama_name"] = activity.bookName
                map["drama_id"] = "${activity.bookId}"
                map["chapter_id"] = "${activity.chapterId}"
                AnalyticsTracker.getInstance().trackEventWithParams("drama_play", map)
                activity.isPause = false
                activity.hideOrShowLayer()
            }

            // playback paused
            1004 -> {
                Log.d("devtrace", "DramaDetailAc\u00cftivity PlayerEvent.Action.PAUSE")
                activity.isPause = true
                activity.hideOrShowLayer()
            }

            // These codes are only logged.
            1005,
            1006 -> {
                Log.d("devtrace", "DramaDetailActivity PlayerEvent.Action.START, PlayerEvent.Info.VIDEO_RENDERING_START")
            }

            // player error
            2009 -> {
                val errorCode = event.cast(StateError::class.java).e?.code
                Log.d("devtrace", "DramaDetailActivity PlayerEvent.State.ERROR code = $errorCode")
                // Only code -499897 opens the pay fragment; a null or any other code is just
                // logged.
                if (errorCode != null && errorCode == -499897) {
                    // launchWhenResumed waits until the activity is resumed, so the fragment is
                    // not shown while the screen is in the background.
                    activity.lifecycleScope.launchWhenResumed {
                        activity.showEpisodePayFrag(true)
                    }
                }
            }
        }
    }
}
