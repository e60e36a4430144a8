/*
 * Holds the placement name, type and unit shared by ad implementations, plus a loading flag
 * guarded by a load timeout. setState with loading true posts a delayed message on a main-looper
 * Handler; setState with loading false, from a load callback or from TimeoutHandlerCallback when
 * that message fires, clears the flag and removes the message.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R

abstract class BaseAd(var placeName: String, var adType: AdPlacementType, var adUnit: String) {
    var state = 0
    private var loading = false

    companion object {
        fun showDefaultNative(ad: BaseAd) {
            val v = R.layout.ad_native_in_max
            ad.show(null, "default", v, null)
        }
    }

    @Synchronized
    fun isLoading(): Boolean = this.loading
    abstract fun isReady(): Boolean
    abstract fun load()
    abstract fun show(group: ViewGroup?, screenid: String, layoutRes: Int, viewLifecycleOwner: LifecycleOwner?)

    fun addListener(listener: AdListener) {
        AdManager.getInstance().setLoader(placeName, listener)
    }

    val STATE_REQUESTED = 1

    val STATE_LOADED = 1 shl 1
    val STATE_FAILED = 3
    val STATE_TIMED_OUT = 4

    @Synchronized
    fun setState(state: Int, loading: Boolean) {
        // Only a loaded result touches the state field, resetting it to 0; other values passed in
        // are not stored there.
        if (state == STATE_LOADED) {
            this.state = 0 // success reset
        }
        this.loading = loading
        // Removing before resending keeps at most one pending timeout per ad.
        if (loading) {
            // restart the load timeout
            timeoutHandler.removeMessages(timeoutMessageWhat)
            timeoutHandler.sendEmptyMessageDelayed(timeoutMessageWhat, if (placeName == "allSplash_1") splashTimeoutMillis else defaultTimeoutMillis)
        } else {
            timeoutHandler.removeMessages(timeoutMessageWhat)
        }
    }

    val timeoutMessageWhat = 1000
    val defaultTimeoutMillis: Long = 1000 * 35L
    /**
     * Used only for the placement named allSplash_1; equal to the default, 35,000 ms.
     */
    val splashTimeoutMillis: Long = 1000 * 35L
    /**
     * Lazy, so the Handler is built on first use and bound to the main looper whichever thread
     * calls.
     */
    val timeoutHandler: Handler by lazy {
        Handler(Looper.getMainLooper(), TimeoutHandlerCallback(this))
    }
}
