package com.zenvovia.owner.best.net.interceptor

import app.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored login token, when there is one, as the bearer token of every request. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Accept", "application/json")
        val token = AppUtils.getPrimaryToken()?.accessToken
        if (!token.isNullOrEmpty()) builder.header("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }
}
