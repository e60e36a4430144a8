package app.ads

import android.util.Log

/** The format of an ad placement. */
enum class AdType { SPLASH, INTERSTITIAL, NATIVE, BANNER }

typealias AdPlacementType = AdType

/** Runs the branch for an ad's format. */
object AdUtils {
    fun <T> execute(type: AdType, splash: () -> T, interstitial: () -> T, native: () -> T, banner: () -> T): T =
        when (type) {
            AdType.SPLASH -> splash()
            AdType.INTERSTITIAL -> interstitial()
            AdType.NATIVE -> native()
            AdType.BANNER -> banner()
        }

    fun checkReady(type: AdType, splash: () -> Boolean, interstitial: () -> Boolean, native: () -> Boolean, banner: () -> Boolean): Boolean =
        execute(type, splash, interstitial, native, banner)
}

/** Writes an ad trace line to the log. */
fun String.d() {
    Log.d("Ad", this)
}

/** Writes an ad error line to the log. */
fun String.e() {
    Log.e("Ad", this)
}
