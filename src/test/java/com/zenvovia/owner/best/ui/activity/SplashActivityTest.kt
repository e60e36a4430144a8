/*
 * Follows SplashActivity from launch to MainActivity. The flow covers the consent dialog and its
 * two policy links; the guest login; the notification permission answer; the splash ad, whether it
 * is shown or fails to load; and the hand-off to Main. The consent choice is kept in MMKV under
 * SP_Permission_dialog_show, which later launches read. The last test covers reuse of a kept token
 * and a new guest login once the backend drops the session.
 */
package com.zenvovia.owner.best.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zenvovia.owner.best.Backend
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.tencent.mmkv.MMKV
import app.util.AppUtils
import app.auth2.loginUser
import kotlinx.coroutines.runBlocking
import easydialog.EasyDialog
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.text.TextPaint
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun firstRunAsksForConsentAndDisagreeCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling the main looper lets the consent dialog that the splash posted actually show.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is EasyDialog)
        // the terms and privacy links open the web page screen
        val policy = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content1)
        val links = (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java)
        // Exactly two clickable spans must be present, one per policy link.
        assertEquals(2, links.size)
        for (link in links) {
            // drawn in its colour, smooth and not underlined
            val paint = TextPaint(policy.paint)
            link.updateDrawState(paint)
            assertTrue(paint.isAntiAlias && !paint.isUnderlineText)
            link.onClick(policy)
            // Each link must start WebActivity; the intent is consumed per pass.
            assertEquals(WebActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disagree).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreeLogsInAGuestShowsTheSplashAdAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.agree_btn).performClick()
        // Agreeing stores the flag that skips the dialog on later launches.
        assertTrue(MMKV.defaultMMKV().getBoolean("SP_Permission_dialog_show", false))
        // Login must have succeeded and the notification request must be pending before the
        // permission answer is given.
        Backend.waitUntil { splash.mLoginState == SplashActivity.LoginState.login_success && splash.mNotifyReqing }
        // Granting the request with code 1 lets the splash go on to its ad.
        splash.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // the splash ad (the MAX stand-in's placeholder) shows; closing it goes on to Main
        Backend.waitUntil { ShadowDialog.getLatestDialog().let { it !is EasyDialog && it.isShowing } }
        ShadowDialog.getLatestDialog().dismiss()
        Backend.waitUntil { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        assertTrue(Backend.server.sessions.containsKey(AppUtils.getPrimaryToken()!!.accessToken))
        // the app-open report
        Backend.waitUntil { Backend.server.reports.any { it.first == "/app/open/app" } }

        // the next launch goes past the consent
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // getShownDialogs spans the whole test, so a count of 1 means only the first launch showed
        // consent.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is EasyDialog })
    }

    @Test
    fun aSplashAdThatFailsToLoadLetsTheSplashGoOnToMain() {
        // Setting the flag skips the consent dialog.
        MMKV.defaultMMKV().putBoolean("SP_Permission_dialog_show", true)
        // Any load error set here makes the ad load fail.
        MaxStandIn.loadError = object : MaxError {
            override val code = 204
            override val message = "no fill"
        }
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            Backend.waitUntil { splash.mNotifyReqing }
            splash.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
            Backend.waitUntil(20) { splash.isFinishing }
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
            // When the ad fails, no dialog is shown at all on the way to Main.
            assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        } finally {
            // The reset sits in finally so that a failed assertion still clears the error.
            MaxStandIn.loadError = null
        }
    }

    @Test
    fun aKeptTokenIsReusedAndAnExpiredLoginIsAnsweredByANewGuestLogin() {
        Backend.login()
        val guests = Backend.server.users.size
        runBlocking { loginUser(null) }
        // A kept token makes loginUser(null) reuse the session, so the server's user count stays
        // the same.
        assertEquals(guests, Backend.server.users.size)

        val expired = AppUtils.getPrimaryToken()!!.accessToken
        Backend.server.sessions.clear()
        DramaApplication.applicationModel.sendUpdateUserInfo()
        // The refused user-info request must leave a new token that differs from the expired one
        // and has a live session on the server.
        Backend.waitUntil { AppUtils.getPrimaryToken()?.accessToken.let { it != null && it != expired && Backend.server.sessions.containsKey(it) } }
    }
}
