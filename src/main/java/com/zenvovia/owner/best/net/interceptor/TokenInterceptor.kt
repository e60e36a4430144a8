package com.zenvovia.owner.best.net.interceptor

import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.ErrorCodes
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/** An answer that says the login has expired sets AppViewModel's token-expiry state, which logs in again. */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val code = try {
            JSONObject(response.peekBody(64 * 1024L).string()).optInt("code")
        } catch (e: Exception) {
            0
        }
        if (code == ErrorCodes.LOGIN_CREDENTIALS_EXPIRED) DramaApplication.applicationModel.tokenExpireFlow.value = true
        return response
    }
}
