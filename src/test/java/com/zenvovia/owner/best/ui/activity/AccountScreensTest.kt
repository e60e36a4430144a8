/*
 * Robolectric tests of the login, settings, about and web screens against the backend from
 * Backend. Google sign-in is driven by presetting GoogleSignIn.signedInAccount and feeding an OK
 * result back for request 9001. The results are checked on the backend's guest record, on AppUtils
 * and on the token stored in MMKV.
 */
package com.zenvovia.owner.best.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.dialog.SettingsDialog
import app.util.AppUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.tencent.mmkv.MMKV
import com.zenvovia.owner.best.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import android.webkit.WebSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** The screens reached from Me for the account: login, settings, about and the web page. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    /**
     * Ticks the checkbox, clicks the Google button and expects a sign-in started for result with
     * code 9001. The OK result carries an empty intent, so sign-in yields the preset account,
     * which may be null.
     */
    private fun signIn(account: GoogleSignInAccount?): LoginActivity {
        GoogleSignIn.signedInAccount = account
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.checkBox.isChecked = true
        login.mBinding.googleLoginLayout.performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(9001, request.requestCode)
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        return login
    }

    /**
     * Binding gives the guest record the account's id token as its googleId and replaces the
     * guest's access token, and the stored SP_PRIMARY_TOKEN value holds the new token.
     */
    @Test
    fun googleSignInBindsTheAccountAndKeepsTheNewToken() {
        Backend.login()
        val guestToken = AppUtils.getPrimaryToken()!!.accessToken
        val login = signIn(GoogleSignInAccount("g-1", "reader@example.com", "Reader", null, "id-token-1"))
        Backend.waitUntil { login.isFinishing }
        assertEquals("id-token-1", Backend.guest().googleId)
        assertNotEquals(guestToken, AppUtils.getPrimaryToken()!!.accessToken)
        assertTrue(MMKV.defaultMMKV().getString(AppUtils.SP_PRIMARY_TOKEN, "")!!.contains(AppUtils.getPrimaryToken()!!.accessToken))
    }

    /**
     * With no account, the Login failed toast shows and the screen stays open.
     */
    @Test
    fun aSignInWithNoAccountFailsWithAToast() {
        Backend.login()
        val login = signIn(null)
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Login failed" }
        assertFalse(login.isFinishing)
    }

    @Test
    fun settingsShowTheAutoUnlockStateAndDeletingTheAccountLogsOutClearsTheDataAndRestarts() {
        Backend.login()
        val guest = Backend.guest()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Backend.waitUntil { settings.mode == 0 }
        settings.mBinding.clDeleteAccount.performClick()
        Backend.waitUntil { ShadowDialog.getLatestDialog() is SettingsDialog }
        // Deleting the account ends in a process exit. This SecurityManager records the status and
        // throws to stop the exit, and allows every other permission check. It is removed in
        // finally so that later tests run without it.
        var exitStatus: Int? = null
        // the restart ends the process: here it is stopped and told
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit $status")
            }
        })
        try {
            (ShadowDialog.getLatestDialog() as SettingsDialog).mBinding.deleteButton.performClick()
            Backend.waitUntil { exitStatus != null }
        } finally {
            System.setSecurityManager(null)
        }
        // Exit status 0, the guest gone from the backend, an empty stored token and a started
        // SplashActivity together show that the whole delete path ran.
        assertEquals(0, exitStatus)
        assertFalse(Backend.server.users.contains(guest))
        assertEquals("", MMKV.defaultMMKV().getString(AppUtils.SP_PRIMARY_TOKEN, ""))
        assertEquals(SplashActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    /**
     * The web screen is built from the intent the policy click started, and shows that intent's
     * title and url extras. Progress 40 shows the bar and 100 hides it. Back steps back in the
     * page while there is history, and otherwise finishes the screen.
     */
    @Test
    fun aboutShowsTheVersionAndOpensThePolicyInTheWebScreen() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertTrue(about.mBinding.tvVersion.text.contains("1.00.06"))
        about.mBinding.clPrivatePolicy.performClick()
        val page = shadowOf(about).nextStartedActivity
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
        assertEquals(page.getStringExtra("title"), web.mBinding.title.text.toString())
        assertEquals(page.getStringExtra("url"), shadowOf(web.mBinding.webView).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.mBinding.webView.settings.mixedContentMode)
        val progress = shadowOf(web.mBinding.webView).webChromeClient
        progress.onProgressChanged(web.mBinding.webView, 40)
        assertEquals(View.VISIBLE, web.mBinding.progressBar.visibility)
        progress.onProgressChanged(web.mBinding.webView, 100)
        assertEquals(View.GONE, web.mBinding.progressBar.visibility)

        shadowOf(web.mBinding.webView).setCanGoBack(true)
        web.mBinding.back.performClick()
        assertEquals(1, shadowOf(web.mBinding.webView).goBackInvocations)
        assertFalse(web.isFinishing)
        shadowOf(web.mBinding.webView).setCanGoBack(false)
        web.mBinding.back.performClick()
        assertTrue(web.isFinishing)
    }
}
