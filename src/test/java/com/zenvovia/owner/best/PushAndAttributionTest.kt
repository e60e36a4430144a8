/*
 * Robolectric tests of event tracking, install attribution, deep links and push handling. Tracker
 * calls are checked on the event lists that each SDK class exposes, and the referrer and
 * conversion callbacks are invoked directly. Backend reports are read from Backend.server.reports
 * as pairs of path and fields. The deep-link tests open SplashActivity and wait on
 * applicationModel.attributionState before checking what MainActivity opens.
 */
package com.zenvovia.owner.best

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.auth.CryptoUtils
import app.home.refresh.reportInstallRefTask
import app.startup.InstallReferrerListener
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.appsflyer.AppsFlyerLib
import com.bytedance.applog.AppLog
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.deeplink.DeeplinkType
import com.facebook.applinks.AppLinkData
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import com.tencent.mmkv.MMKV
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.MainActivity
import com.zenvovia.owner.best.ui.activity.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Analytics, attribution, deep links and push. */
@RunWith(RobolectricTestRunner::class)
class PushAndAttributionTest {

    /**
     * Parameters of the last Firebase event with this name, or null when none was logged.
     */
    private fun firebase(event: String) = FirebaseAnalytics.events.lastOrNull { it.first == event }?.second

    /**
     * One tracking call reaches Firebase, AppEventsLogger, AppLog and AppsFlyer. After the remote
     * af_enable value is set to "false", splash_show reaches AppLog but not AppsFlyer. Two equal
     * purchases still give two af_purchase events, but only one coin_order_success_first.
     */
    @Test
    fun eventsReachEveryTrackerAppsFlyerOnlyWhileEnabledAndTheFirstPurchaseIsToldOnce() {
        AnalyticsTracker.getInstance().trackEventWithParams("profile_coin_click", mapOf("from" to "me"))
        assertEquals("me", firebase("profile_coin_click")!!.getString("from"))
        assertEquals("profile_coin_click", AppEventsLogger.events.last())
        assertEquals("profile_coin_click", AppLog.events.last())
        assertEquals("profile_coin_click" to mapOf("from" to "me"), AppsFlyerLib.getInstance().events.last())

        FirebaseRemoteConfig.getInstance().values["af_enable"] = "false"
        AnalyticsTracker.getInstance().trackEvent("splash_show")
        assertEquals("splash_show", AppLog.events.last())
        assertEquals("profile_coin_click", AppsFlyerLib.getInstance().events.last().first)

        AnalyticsTracker.getInstance().trackPurchase("drama_coins_300", 2.99)
        AnalyticsTracker.getInstance().trackPurchase("drama_coins_300", 2.99)
        assertEquals(2, AppsFlyerLib.getInstance().events.count { it.first == "af_purchase" })
        assertEquals(1, FirebaseAnalytics.events.count { it.first == "coin_order_success_first" })
    }

    /**
     * Calls the app's InstallReferrerListener as if setup had finished with OK. Its client is
     * always ready, makes no connection and answers with this referrer under install_referrer.
     */
    private fun installReferrer(referrer: String) {
        val client = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) {}
            override fun endConnection() {}
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
        }
        InstallReferrerListener(client, DramaApplication.instance).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
    }

    /**
     * An organic Play referrer is stored as "organic", and a cpc campaign referrer logs
     * non_organic_kv and replaces that value. Running the report task twice after login posts
     * /app/user/adNme only once, with the last referrer as installData.
     */
    @Test
    fun theInstallReferrerIsToldOrganicOrNotAndReportedOnce() {
        installReferrer("utm_source=google-play&utm_medium=organic")
        assertEquals("organic", CryptoUtils.defaultMmkv().getString("sp_organic_value", ""))
        installReferrer("utm_source=campaign&utm_medium=cpc")
        assertEquals("non_organic", firebase("non_organic_kv")!!.getString("organic"))
        assertTrue(CryptoUtils.defaultMmkv().getString("sp_organic_value", "") != "organic")

        Backend.login()
        runBlocking { reportInstallRefTask(); reportInstallRefTask() }
        val reports = Backend.server.reports.filter { it.first == "/app/user/adNme" }
        assertEquals(listOf("utm_source=campaign&utm_medium=cpc"), reports.map { it.second["installData"] })
    }

    @Test
    fun nonOrganicConversionDataIsReportedOnceForAttribution() {
        Backend.login()
        val conversion = AppsFlyerLib.getInstance().conversionListener!!
        conversion.onConversionDataSuccess(mapOf("is_first_launch" to true, "af_status" to "Non-organic", "media_source" to "fb"))
        conversion.onConversionDataSuccess(mapOf("is_first_launch" to true, "af_status" to "Non-organic", "media_source" to "fb"))
        // Waits for the first attribution report, then idles one more second so that a duplicate
        // from the second callback would have time to arrive before the count.
        Backend.waitUntil { Backend.server.reports.any { it.first == "/app/user/attributionV2" } }
        Backend.idle(1)
        val reports = Backend.server.reports.filter { it.first == "/app/user/attributionV2" }
        assertEquals(1, reports.size)
        assertTrue(reports[0].second["attributionData"]!!.contains("Non-organic"))
        assertNotNull(firebase("af_conversion_data"))
    }

    /**
     * The push's VIEW link carries the DramaDetail path and the drama and chapter in its query,
     * and push_click takes that type as soon as the splash is set up. Once attribution is set, the
     * splash has a notification request under way, and a denial for request code 1 logs
     * reject_push_key. MainActivity then opens DramaDetailActivity with bookId 103 and chapterId
     * 103002 from the link.
     */
    @Test
    fun aPushLinkToTheSplashOpensItsDramaFromMainAndADeniedPermissionIsTold() {
        Backend.login()
        MMKV.defaultMMKV().putBoolean("SP_Permission_dialog_show", true)
        val push = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/com.zenvovia.owner.best/DramaDetail?bookId=103&chapterId=103002"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        assertEquals("DramaDetail", firebase("push_click")!!.getString("type"))
        Backend.waitUntil { DramaApplication.applicationModel.attributionState.value != null }
        assertTrue(splash.mNotifyReqing)
        splash.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNotNull(firebase("reject_push_key"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Backend.waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == DramaDetailActivity::class.java.name }
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(103, detail.getIntExtra(DramaDetailActivity.EXTRA_DETAIL_BOOK_ID, 0))
        assertEquals(103002, detail.getIntExtra(DramaDetailActivity.EXTRA_DETAIL_CHAPTER_ID, 0))
    }

    /**
     * A pending Facebook app link set before the splash opens ends up in attributionState, with
     * its bookId and chapterId as strings and fb as its source.
     */
    @Test
    fun aDeferredFacebookAppLinkIsKeptForMainToOpen() {
        Backend.login()
        MMKV.defaultMMKV().putBoolean("SP_Permission_dialog_show", true)
        AppLinkData.pending = AppLinkData(Uri.parse("https://link.example/drama?bookId=104&chapterId=104003"))
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Backend.waitUntil { DramaApplication.applicationModel.attributionState.value != null }
        val link = DramaApplication.applicationModel.attributionState.value!!
        assertEquals("104" to "104003", link.bookId to link.chapterId)
        assertEquals(DeeplinkType.fb.code, link.from)
    }

    /**
     * OneSignal.deliver passes the notification to the app's extension, which must return the same
     * object and log push_show with type DramaDetail.
     */
    @Test
    fun aPushedNotificationReachesTheExtensionWhichTellsItAndShowsIt() {
        val pushed = OSNotification("https://link.example/com.zenvovia.owner.best/DramaDetail?bookId=101")
        assertEquals(pushed, OneSignal.deliver(DramaApplication.instance, pushed))
        assertEquals("DramaDetail", firebase("push_show")!!.getString("type"))
    }
}
