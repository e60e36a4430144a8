/*
 * Robolectric tests of the ad layer against the local backend from Backend. Each test sets up its
 * own starting state first: install time, guest login, SDK start or forced load errors. It then
 * polls with Backend.waitUntil, or moves the main-looper clock with idleFor so that timers fire.
 * Ads are fetched from AdManager by placement id or built directly. Reporting is checked on
 * FirebaseAnalytics.events and on the revenue total in MMKV.
 */
package com.zenvovia.owner.best

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import ads.revenue.AdRevenueReporter
import app.ad.CachePool
import app.ads.AdListener
import app.ads.AdManager
import app.ads.AdMobInitListener
import app.ads.AdType
import app.ads.AdmobAd
import app.ads.BaseAd
import app.ads.MaxAdController
import app.auth.CryptoUtils
import com.google.android.gms.ads.AdMobStandIn
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Ads: the new-user app-open ad, loading and retries, native ads and the revenue reports. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Parameter bundles of each event with this name, in list order; the !! fails the test on any
     * such event logged without parameters.
     */
    private fun events(name: String) = FirebaseAnalytics.events.filter { it.first == name }.map { it.second!! }

    /**
     * Sets this package's first-install time to now through the package-manager shadow, for the
     * tests that need the app to look freshly installed.
     */
    private fun installedNow() {
        val app = DramaApplication.instance
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis()
    }

    /**
     * The order is install time, login, MainActivity, then the SDK start, after which the new-user
     * open ad has the default 10 s to load. Showing it must log exactly one w_ad_imp and a last
     * revenue value of 0.0025.
     */
    @Test
    fun theNewUserAdLoadsOnceTheAdSdkIsUpShowsOnTheDetailScreenAndItsRevenueIsReported() {
        installedNow()
        Backend.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        MobileAds.initialize(main.get(), AdMobInitListener())
        Backend.waitUntil { AdManager.getInstance().getAd("ad_open_admob_newuser")!!.isReady() }

        DramaDetailActivity.start(DramaApplication.instance, 101, 101001, 0, 6, "", 0, 0)
        // start only queues the intent on the application; the detail screen is built here from
        // that queued intent, and the ad must be showing as a dialog over it.
        Robolectric.buildActivity(DramaDetailActivity::class.java, shadowOf(DramaApplication.instance).nextStartedActivity).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, events("w_ad_imp").size)
        assertEquals(0.0025, events("Ad_Impression_Revenue").last().getDouble("value"), 1e-6)
    }

    /**
     * The controller is marked requested, then 36 s of looper time pass with no load result; it
     * must by then stop counting itself as loading, so it can be requested again.
     */
    @Test
    fun aLoadThatTimesOutMayBeRequestedAgain() {
        val ad = MaxAdController("allSplash_1", AdType.SPLASH, "allSplash_1")
        ad.setState(ad.STATE_REQUESTED, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36))
        assertFalse(ad.isLoading())
    }

    /**
     * Trace: 0.004 stays under the threshold with no event; 0.004 + 0.007 = 0.011 fires
     * Total_Ads_Revenue_001 with value 0.011; a further 0.004 fires nothing and the stored
     * TaiChi3_Total_REVENUE reads 0.004, so the total restarted after the event.
     */
    @Test
    fun revenueIsTotalledAndTheThresholdEventFiresOnceWhenPassed() {
        installedNow()
        AdRevenueReporter.reportAdRevenue(0.004f)
        assertTrue(events("Total_Ads_Revenue_001").isEmpty())
        AdRevenueReporter.reportAdRevenue(0.007f)
        assertEquals(0.011, events("Total_Ads_Revenue_001").single().getDouble("value"), 1e-6)
        AdRevenueReporter.reportAdRevenue(0.004f)
        assertEquals(1, events("Total_Ads_Revenue_001").size)
        assertEquals(0.004f, CryptoUtils.defaultMmkv().getFloat("TaiChi3_Total_REVENUE", 0f), 1e-6f)
        // a 30-day window (720 hours) still counts
        AdRevenueReporter.ltvThreshold = AdRevenueReporter.LtvThreshold(period = 720)
        AdRevenueReporter.reportAdRevenue(0.001f)
        // Cleared right after the one report; with it, the stored total reads 0.004 + 0.001 =
        // 0.005.
        AdRevenueReporter.ltvThreshold = null
        assertEquals(0.005f, CryptoUtils.defaultMmkv().getFloat("TaiChi3_Total_REVENUE", 0f), 1e-6f)
    }
}

/** In its own class: the screen it resumes starts the ad pool, which lives as long as the process. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {
    /**
     * The ready interstitial is shown with no container while the Activity in front is finishing;
     * the failed show must leave the ad not ready.
     */
    @Test
    fun anInterstitialThatFailsToShowIsDropped() {
        // the screen in front is closing, so the ad can't show in it
        Robolectric.buildActivity(Activity::class.java).setup().get().finish()
        val ad = AdmobAd("interstitial_test", AdType.INTERSTITIAL, "interstitial_test")
        ad.load()
        Backend.waitUntil { ad.isReady() }
        ad.show(null, "home", 0, null)
        assertFalse(ad.isReady())
    }
}

/** In its own class: the ad pool and its ads live as long as the process. */
@RunWith(RobolectricTestRunner::class)
class AdRetryTest {
    @Test
    fun aFailedLoadIsRetriedWhileTheAppIsInFrontAndNotInTheBackground() {
        // Loads now fail with code 3, no fill; the new-user ad's state reaches 1, then 2 within a
        // 15 s wait that covers the first 10 s retry delay.
        AdMobStandIn.loadError = LoadAdError(3, "no fill")
        Backend.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        MobileAds.initialize(main.get(), AdMobInitListener())
        val ad = { AdManager.getInstance().getAd("ad_open_admob_newuser")!! }
        Backend.waitUntil { ad().state == 1 }
        // the first retry waits 10 s; the next failure 20 s
        Backend.waitUntil(15) { ad().state == 2 }

        // Stopping MainActivity pauses the pool; 25 s of looper time then passes the 20 s second
        // retry delay, yet state stays 2, so nothing retried in the background. Resuming unpauses
        // the pool.
        main.pause().stop()
        assertTrue(CachePool.getInstance().paused.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        assertEquals(2, ad().state)
        main.start().resume()
        assertFalse(CachePool.getInstance().paused.get())
    }
}

/**
 * A MAX native ad is awaited through both its listener and isReady, then shown into a bare
 * FrameLayout with ad_native_in_max; the place must get exactly one child holding the title view,
 * and the shown ad is no longer ready.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    @Test
    fun aNativeAdIsRenderedIntoItsPlaceByMax() {
        Backend.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val native = MaxAdController("native_test", AdType.NATIVE, "native_test")
        var loaded = false
        native.addListener(object : AdListener() {
            override fun onLoaded(ad: BaseAd?) { loaded = true }
        })
        native.load()
        Backend.waitUntil { loaded && native.isReady() }
        val place = FrameLayout(main)
        native.show(place, "home", R.layout.ad_native_in_max, null)
        assertEquals(1, place.childCount)
        assertNotNull(place.findViewById(R.id.title_text_view))
        assertFalse(native.isReady())
    }
}
