package com.appsflyer.deeplink

import org.json.JSONObject

/** Stand-in for AppsFlyer's deep link: its values as AppsFlyer delivers them. */
class DeepLink(private val values: JSONObject) {
    val deepLinkValue: String? get() = getStringValue("deep_link_value")
    val isDeferred: Boolean? get() = if (values.has("is_deferred")) values.optBoolean("is_deferred") else null

    fun getStringValue(key: String): String? = if (values.has(key)) values.optString(key) else null

    override fun toString(): String = values.toString()
}

/** Stand-in for AppsFlyer's deep-link result. */
class DeepLinkResult(val deepLink: DeepLink, val status: Status, val error: Error? = null) {
    enum class Status { FOUND, NOT_FOUND, ERROR }

    enum class Error { TIMEOUT, NETWORK, HTTP_STATUS_CODE, UNEXPECTED, DEVELOPER_ERROR }
}

/** Stand-in for AppsFlyer's deep-link listener. */
fun interface DeepLinkListener {
    fun onDeepLinking(deepLinkResult: DeepLinkResult)
}
