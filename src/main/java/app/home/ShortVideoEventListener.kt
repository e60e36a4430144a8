/*
 * Reacts to player events for ShortVideoFragment by event code, and for most codes it only logs.
 * The one case that does more is an error event whose exception code is -499897: it makes the
 * fragment reload its dramas once the fragment is resumed.
 */
package app.home

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bytedance.playerkit.player.event.StateError
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event

class ShortVideoEventListener(private val fragment: ShortVideoFragment) :
    Dispatcher.EventListener {
    override fun onEvent(event: Event) {
        when (event.code()) {
            2009 -> {
                val errorEvent = event.cast(StateError::class.java)
                // When e is null, code is null, which never equals the reload code, so the error
                // is only logged.
                val code = errorEvent.e?.code
                Log.d("lintao", "ShortVideoFragment PlayerEvent.State.ERROR code = $code")
                if (code == -499897) {
                    // launchWhenResumed holds the reload until the fragment is resumed, and the
                    // fragment's lifecycleScope cancels it if the fragment is destroyed first.
                    fragment.lifecycleScope.launchWhenResumed(
                        { fragment.loadDramas() }
                    )
                }
            }
            3004, 1003 -> {
                Log.d(
                    "lintao",
                    "ShortVideoFragment PlayerEvent.Action.START, PlayerEvent.Info.VIDEO_RENDERING_START event.code() = " + event.code()
                )
            }
            1005, 1006 -> {
                Log.d(
                    "lintao",
                    "ShortVideoFragment PlayerEvent.Action.START, PlayerEvent.Info.VIDEO_RENDERING_START"
                )
            }
            1004 -> {
                Log.d("lintao", "ShortVideoFragment PlayerEvent.Action.PAUSE")
            }
        }
    }
}
