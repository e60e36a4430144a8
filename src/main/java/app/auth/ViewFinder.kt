package app.auth

import android.view.View
import android.view.ViewGroup

/** Finds a binding's views by id among the descendants of its root, as ViewBindings.findChildViewById does. */
object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<T>(id)?.let { return it }
        }
        return null
    }

    @JvmStatic
    fun <T : View> find(id: Int, rootView: View): T? = findChildViewById(id, rootView)

    @JvmStatic
    fun <T : View> findView(id: Int, rootView: View): T? = findChildViewById(id, rootView)

    /** The ad SDK an impression report names: 1 is AppLovin MAX, 2 is AdMob. */
    @JvmStatic
    fun getAdSdkName(code: String?): String = when (code) {
        "1" -> "max"
        "2" -> "admob"
        else -> "unknown"
    }

    /** The ad format an impression report names, from the format code its caller passes (5 is app open). */
    @JvmStatic
    fun getAdType(format: String?): String = when (format) {
        "1" -> "interstitial"
        "2" -> "banner"
        "3" -> "native"
        "5" -> "app_open"
        else -> "unknown"
    }
}
