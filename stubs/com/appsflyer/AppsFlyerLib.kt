package com.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.deeplink.DeepLinkListener

/**
 * Stand-in for the AppsFlyer SDK: records events, keeps the conversion listener the app registers,
 * and hands it what a test delivers.
 */
class AppsFlyerLib private constructor() {
    @JvmField
    val events = mutableListOf<Pair<String?, Map<String, Any>?>>()
    var conversionListener: AppsFlyerConversionListener? = null
        private set

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        conversionListener = listener
        return this
    }

    fun start(context: Context) {}

    fun subscribeForDeepLink(listener: DeepLinkListener) {}

    fun logEvent(context: Context?, name: String?, values: Map<String, Any>?) {
        events.add(name to values)
        Log.i("AppsFlyer", "$name $values")
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
