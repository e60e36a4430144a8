package app.util2

import android.os.Handler
import android.os.Looper

internal object MainThread {

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
}
