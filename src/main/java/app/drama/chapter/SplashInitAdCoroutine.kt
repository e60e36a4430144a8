package app.drama.chapter

import app.ads.AdMobInitListener
import com.google.android.gms.ads.MobileAds
import com.zenvovia.owner.best.ui.activity.SplashActivity

/** Starts the ad SDK on the splash, then loads the splash ad through AdManager (showSplash). */
class SplashInitAdCoroutine(private val activity: SplashActivity) {
    operator fun invoke() {
        MobileAds.initialize(activity, AdMobInitListener())
        activity.showSplash()
    }
}
