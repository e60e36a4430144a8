/*
 * Forwards events to AppsFlyer only when RemoteConfigHolder.isEnabled() returns true, and each
 * method calls RemoteConfigHolder.getInstance() before that check. The three methods differ only
 * in the parameter map they send: none, one entry keyed by the event name, or a copy of the given
 * map with blank keys and values removed. Every exception is caught and dropped, so callers never
 * see a failure.
 */
package app.analytics

import android.content.Context
import android.text.TextUtils
import app.config.RemoteConfigHolder
import com.appsflyer.AppsFlyerLib

/**
 *  appsFlyer日志上报
 */
object AppsFlyerTracker {
    @JvmField
    val TAG: String = AppsFlyerTracker::class.java.simpleName

    @JvmStatic
    fun logEvent(context: Context?, event_name: String?) {
        try {
            RemoteConfigHolder.getInstance()
            if (RemoteConfigHolder.isEnabled()) {
                AppsFlyerLib.getInstance().logEvent(context, event_name, null)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * key serves as both the AppsFlyer event name and the single parameter key.
     */
    @JvmStatic
    fun logEventWithValue(context: Context?, key: String, value: String) {
        try {
            RemoteConfigHolder.getInstance()
            if (RemoteConfigHolder.isEnabled()) {
                val params = HashMap<String, Any>()
                params[key] = value
                AppsFlyerLib.getInstance().logEvent(context, key, params)
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun logEventWithParams(context: Context?, event_name: String?, params: Map<String, String>?) {
        try {
            RemoteConfigHolder.getInstance()
            if (RemoteConfigHolder.isEnabled()) {
                val paramsa: MutableMap<String, String> = HashMap()
                // For {"a":"1","b":""} only {"a":"1"} is sent, and null or empty params still log
                // the event with an empty map.
                if (params != null && !params.isEmpty()) {
                    // 过滤掉空的键和值
                    for ((key, value) in params) {
                        if (key != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(
                                value
                            )
                        ) {
                            paramsa[key] = value!!
                        }
                    }
                }
                AppsFlyerLib.getInstance().logEvent(context, event_name, paramsa)
            }
        } catch (e: Exception) {
        }
    }
}
