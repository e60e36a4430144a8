/*
 * Handles the delayed message BaseAd posts while loading: on timeout it logs and clears the
 * loading flag so load() can run again, without notifying any listener.
 */
package app.ads

import android.os.Handler
import android.os.Message

class TimeoutHandlerCallback(private val ad: BaseAd) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        val what = message.what
        if (what == ad.timeoutMessageWhat) {
            "placeName:${ad.placeName} adtype:${ad.adType} adunit:${ad.adUnit} - load time out".e()
            ad.setState(ad.STATE_TIMED_OUT, false)
            return true
        }
        return false
    }
}
