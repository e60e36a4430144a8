/*
 * Sends each analytics event to ByteDance AppLog, Firebase, Facebook and AppsFlyer, all through
 * one shared tracker returned by getInstance(). The three trackEvent variants build an AppLog JSON
 * object and a Bundle from the same name and values, then log to each SDK in turn. AppsFlyer calls
 * go through AppsFlyerTracker, which adds its own remote-config gate. firebaseAnalytics and
 * facebookLogger must be assigned before any call, because each method dereferences them with !!.
 * trackPurchase and trackLogin call AppsFlyerLib directly, and trackPurchase keeps a
 * first-purchase flag in MMKV.
 */
package app.analytics

import android.os.Bundle
import android.text.TextUtils
import app.config.RemoteConfigHolder
import com.appsflyer.AppsFlyerLib
import com.bytedance.applog.AppLog
import com.zenvovia.owner.best.DramaApplication
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONException
import org.json.JSONObject

class AnalyticsTracker {
    /**
     * The caller sets this. While it is null, each track method throws at the Firebase step and
     * its catch ends the call, so Facebook and AppsFlyer get nothing.
     */
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmField
    var facebookLogger: AppEventsLogger? = null

    /**
     * Sends a bare event: AppLog gets {name: "1"} (for "open", {"open":"1"}), Firebase gets an
     * empty Bundle, and Facebook and AppsFlyer get the name only. An empty name skips the JSON put
     * but is still passed on, and any exception stops the remaining SDKs without being reported.
     */
    fun trackEvent(event_name: String?) {
        try {
            val context = DramaApplication.instance.applicationContext
            val args = JSONObject()
            try {
                if (!TextUtils.isEmpty(event_name)) {
                    args.put(event_name, "1")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            AppLog.onEventV3(event_name, args)
            val bundle = Bundle()
            firebaseAnalytics!!.logEvent(event_name!!, bundle)
            facebookLogger!!.logEvent(event_name)
            AppsFlyerTracker.logEvent(
                DramaApplication.instance.applicationContext,
                event_name
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Same as trackEventWithParams; this overload lets callers pass a map to trackEvent.
     */
    fun trackEvent(event_name: String?, params: Map<String, String>) = trackEventWithParams(event_name, params)

    /**
     * The value is stored under the event name itself: trackEventWithValue("play", "ep3") gives
     * AppLog {"play":"ep3"}, a Bundle with play=ep3, and an AppsFlyer event "play" with {play:
     * ep3}.
     */
    fun trackEventWithValue(event_name: String?, value: String?) {
        try {
            val context = DramaApplication.instance.applicationContext
            val args = JSONObject()
            try {
                if (!TextUtils.isEmpty(event_name) && !TextUtils.isEmpty(value)) {
                    args.put(event_name, value)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            AppLog.onEventV3(event_name, args)
            val bundle = Bundle()
            bundle.putString(event_name, value)
            firebaseAnalytics!!.logEvent(event_name!!, bundle)
            facebookLogger!!.logEvent(event_name, bundle)
            // A null value fails here at value!!, after Firebase and Facebook have already logged,
            // so only AppsFlyer misses the event.
            AppsFlyerTracker.logEventWithValue(
                DramaApplication.instance.applicationContext,
                event_name,
                value!!
            )
        } catch (e: Exception) {
        }
    }

    /**
     * @param event_name 事件名称
     * @param params 事件携带参数
     */
    fun trackEventWithParams(event_name: String?, params: Map<String, String>) {
        try {
            val context = DramaApplication.instance.applicationContext

            // AppLog and the Bundle get params unfiltered. Only the AppsFlyer path drops empty keys
            // and values.
            AppLog.onEventV3(event_name, JSONObject(params))

            val bundle = Bundle()
            // Every entry goes in as a String extra, and Firebase and Facebook both receive this
            // same Bundle.
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            firebaseAnalytics!!.logEvent(event_name!!, bundle)
            facebookLogger!!.logEvent(event_name, bundle)
            AppsFlyerTracker.logEventWithParams(
                DramaApplication.instance.applicationContext,
                event_name,
                params
            )
        } catch (e: Exception) {
        }
    }

    /**
     * @param produceId
     * @param revenue
     */
    fun trackPurchase(produceId: String, revenue: Double) {
        // AppsFlyer always receives af_purchase with the revenue in USD, and this part is not
        // inside a try, so an exception here reaches the caller.
        val purchaseParams = HashMap<String, Any>()
        purchaseParams["produceId"] = produceId
        purchaseParams["af_revenue"] = revenue
        purchaseParams["af_currency"] = "USD"
        AppsFlyerLib.getInstance().logEvent(
            DramaApplication.instance.applicationContext,
            "af_purchase",
            purchaseParams
        )

        val temp = RemoteConfigHolder.getInstance()
        // 默认是不开启的　　true开启广告对象上报
        var isEnableFacobook = false
        // Facebook purchase logging is opt-in: only the exact string "true" under the remote
        // config key turns it on. An empty value, any other text, or an exception such as a null
        // remoteConfig leaves it off.
        try {
            val enableFb =
                RemoteConfigHolder.remoteConfig!!.getString("fb_enable_purchse")
            if (!TextUtils.isEmpty(enableFb)) {
                isEnableFacobook = enableFb == "true"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isEnableFacobook) {
            val param = Bundle()
            param.putString("fb_currency", "USD")
            facebookLogger!!.logPurchase(
                BigDecimal.valueOf(revenue),
                Currency.getInstance("USD")
            )
        }

        // MMKV keeps this flag across launches, and it is set before coin_order_success_first is
        // sent, so that event goes out on the first purchase only and a failed send is not
        // retried.
        val hasFirstPurchase = MMKV.defaultMMKV()
            .getBoolean("SP_FIRST_PURCHSE", false)
        if (!hasFirstPurchase) {
            MMKV.defaultMMKV().putBoolean("SP_FIRST_PURCHSE", true)
            // 首次上报
            trackEvent("coin_order_success_first")
        }
    }

    companion object {
        @JvmField
        var instance: AnalyticsTracker? = null

        @JvmStatic
        fun getInstance(): AnalyticsTracker {
            // Double-checked creation: the outer check skips the lock once the tracker exists, and
            // the inner check stops two threads that both saw null from each creating a tracker.
            if (instance == null) {
                synchronized(AnalyticsTracker::class.java) {
                    if (instance == null) {
                        instance = AnalyticsTracker()
                    }
                }
            }
            return instance!!
        }

        /**
         * Logs af_login to AppsFlyer with the login source under "way", without the remote-config
         * gate that AppsFlyerTracker applies.
         */
        @JvmStatic
        fun trackLogin(fromType: String) {
            val loginParams = HashMap<String, Any>()
            loginParams["way"] = fromType
            AppsFlyerLib.getInstance().logEvent(
                DramaApplication.instance.applicationContext,
                "af_login",
                loginParams
            )
        }
    }
}
