/*
 * Exchanges the Google access token for a login token through the network service. On success it
 * stores that token, publishes it to the app and closes the login screen. The response code picks
 * the path: code 0 with data runs the success steps, and any non-zero code logs a failure event
 * and shows the failure toast. Code 0 with null data runs neither path.
 */
package app.drama.chapter

import app.auth.google.GoogleUser
import app.analytics.AnalyticsTracker
import app.entrypoint.EntryPointResolver
import app.util.AppUtils
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.NetService
import com.zenvovia.owner.best.ui.activity.LoginActivity
import com.tencent.mmkv.MMKV
import di.DramaApi
import json.JsonUtils

/**
 * Coroutine body of LoginActivity.firebaseAuthWithGoogle: binds the Google token
 * and stores the returned login token.
 */
class GoogleLoginCoroutine(
    private val user: GoogleUser,
    private val activity: LoginActivity,
) {
    suspend operator fun invoke() {
        val entry = EntryPointResolver.getEntryPoint(
            DramaApplication.instance,
            DramaApi::class.java
        )
        val resp = entry.netService().bindGoogle(
            NetService.GoogleToken(
                user.googleInfo.access_token
            )
        )

        // Success needs both code 0 and non-null data, and the data object is the token that gets
        // saved.
        resp.data?.takeIf { resp.code == 0 }?.let {

            // Saved as JSON in multi-process MMKV so other processes can read it, and the
            // in-memory copy is set right after.
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putString(
                "SP_PRIMARY_TOKEN", JsonUtils.toJson(
                    it
                )
            )

            AppUtils.primaryToken =  it

            DramaApplication.applicationModel.sendUpdateUserInfo()

            AnalyticsTracker.trackLogin("Google")
            AnalyticsTracker.getInstance().trackEventWithParams(
                "login_success", mapOf(
                    "from" to "Google",
                ))
            // Finishing comes last, after the user-info update and the analytics calls have been
            // made.
            activity.finish()
        }

        if (resp.code != 0) {
            AnalyticsTracker.getInstance().trackEventWithParams(
                "login_failed",
                mapOf(
                    "from" to "Google",
                    "reson" to resp.msg.toString()
                )
            )
            activity.showToast()
        }
    }
}
