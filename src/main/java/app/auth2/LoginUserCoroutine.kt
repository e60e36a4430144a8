/*
 * Logs the user in by reusing the cached token while its expiry is still ahead, and otherwise by
 * requesting a new token from the network service. A fresh token is saved as JSON in MMKV and set
 * on AppUtils.primaryToken, followed by a user-info update, an expiry task and analytics events.
 * Follow-up work runs on the application model's viewModelScope and is not awaited before the
 * listener is called.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.entrypoint.EntryPointResolver
import app.home.refresh.loginTodoCoroutine
import app.home.refresh.setTokenExpireTask
import app.util.AppUtils
import app.util2.DateFormats
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.HttpResponse
import com.tencent.mmkv.MMKV
import json.JsonUtils
import kotlinx.coroutines.launch
import java.text.ParseException
import di.DramaApi

suspend fun loginUser(callback: LoginListener?){
    val tokenInfo = AppUtils.primaryToken
    // A null token yields an empty string, which fails to parse, so parse stays -1 and the network
    // path is taken.
    val expiresSeconds = tokenInfo?.expiresIn ?: ""

    val dateFormat = DateFormats.DATE_FORMAT
    // stays -1 when the stored expiry cannot be parsed, which forces a fresh login
    var parse = -1L
    try {

        parse = dateFormat.parse(expiresSeconds).time
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    val now = System.currentTimeMillis()
    AppUtils.logError("expiresIn:${parse}  now:${now}")
    val token = AppUtils.primaryToken
    // Reuse needs a non-empty access token and an expiry strictly after now. For example, parse
    // 1700 and now 1500 reuses the token, while now equal to parse counts as expired.
    if (token != null && token.accessToken.isNotEmpty() && now < parse) {
        with(DramaApplication.applicationModel) {
            viewModelScope.launch {
                loginTodoCoroutine()
            }
        }

        callback?.onSuccess()
        return
    }
    val netService = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()
    val httpResp: HttpResponse<TokenInfo> = netService.login()
    var respData = httpResp.data

    if (respData != null && httpResp.code == 0) {
        respData as TokenInfo
        val toJson = JsonUtils.toJson(respData)
        AppUtils.logError("storeToken")
        MMKV.defaultMMKV().apply{
            this.putString("SP_PRIMARY_TOKEN", toJson)
        }
        AppUtils.primaryToken = respData
        //用户更新
        DramaApplication.applicationModel.sendUpdateUserInfo()
        //token 失效定时
        with(DramaApplication.applicationModel) {
            // The expiry task and loginTodoCoroutine run as separate coroutines, so neither waits
            // for the other, and both may still be running after loginUser returns.
            viewModelScope.launch {
                setTokenExpireTask(this@with, false)
            }
            viewModelScope.launch {
                loginTodoCoroutine()
            }
        }
        AnalyticsTracker.trackLogin("Visitor")
        AnalyticsTracker.getInstance().trackEventWithParams(
            "login_success",
            mapOf("from" to "Visitor")
        )
        AppUtils.logError("LoginUser Success")
        callback?.onSuccess()
    }

    // This is checked separately from the success branch, so any nonzero code reports failure with
    // the server's msg, whether or not data came back.
    if (httpResp.code != 0) {
        AppUtils.logError("LoginUser fail ${httpResp.code}")
        AnalyticsTracker.getInstance().trackEventWithParams(
            "login_failed",
            mapOf(
                "from" to "Visitor",
                "reson" to "${httpResp.msg}"
            )
        )
        callback?.onFailure()
    }
}
