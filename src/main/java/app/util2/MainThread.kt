/*
 * Runs runnables on the main thread through one Handler bound to the main Looper, either at once
 * or after a delay.
 */
package app.util2

import android.os.Handler
import android.os.Looper

internal object MainThread {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }
}
