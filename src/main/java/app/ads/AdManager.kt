package app.ads

import android.app.Activity
import app.ui.ActivityTracker
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.core.ad.utils.ApplicationActivity

/**
 * The app's ad placements and the listener each screen waits on. A placement names its network,
 * format and unit; its ad is made on first request and kept for the next.
 */
class AdManager {
    val loadersByPlace = HashMap<String, AdListener>()
    private val ads = HashMap<String, BaseAd>()

    fun setLoader(placeName: String, listener: AdListener) {
        loadersByPlace[placeName] = listener
    }

    fun getLoader(placeName: String): AdListener? = loadersByPlace[placeName]

    fun getAd(placeName: String): BaseAd? = ads[placeName] ?: PLACEMENTS[placeName]?.let { (max, type) ->
        val ad = if (max) MaxAdController(placeName, type, placeName) else AdmobAd(placeName, type, placeName)
        ads[placeName] = ad
        ad
    }

    companion object {
        /** Placement → (on AppLovin MAX rather than AdMob, format). The unit is the placement's name. */
        private val PLACEMENTS = mapOf(
            "allSplash_1" to (true to AdType.SPLASH),
            "ad_open_admob_newuser" to (false to AdType.SPLASH),
        )

        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance

        /** The activity an ad loads and shows in: the resumed one, else one backed by the application. */
        @JvmStatic
        fun getConfigActivity(tag: String): Activity =
            ActivityTracker.getInstance(DramaApplication.instance).resumedActivity?.get() ?: ApplicationActivity(DramaApplication.instance)
    }
}
