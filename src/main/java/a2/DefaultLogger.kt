package a2

import android.util.Log

/** The logger a validation chain starts with: writes to the Android log. */
object DefaultLogger : Logger {
    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
