package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * Stand-in for Google AdMob (an ad service, not rebuilt): plain full-screen ads that load on the
 * main looper, show a plain placeholder dialog, pay a fixed value on each impression and tell
 * their callback when the placeholder is dismissed.
 */
class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

class AdValue(val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

class AdapterResponseInfo(val adSourceId: String, val adSourceName: String, val adSourceInstanceId: String, val adSourceInstanceName: String, val adapterClassName: String)

class ResponseInfo(val loadedAdapterResponseInfo: AdapterResponseInfo?)

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

/** What the stand-in serves: a test may make loads fail. */
object AdMobStandIn {
    @JvmField
    var valueMicros = 2500L

    /** When set, every load fails with this error. */
    @JvmField
    var loadError: LoadAdError? = null

    internal val main = Handler(Looper.getMainLooper())

    internal val responseInfo = ResponseInfo(AdapterResponseInfo("admob", "AdMob Network", "admob-instance", "AdMob (default)", "com.google.ads.mediation.admob.AdMobAdapter"))

    internal fun <T> load(callback: AdLoadCallback<T>, make: () -> T) {
        main.post {
            val error = loadError
            if (error != null) callback.onAdFailedToLoad(error) else callback.onAdLoaded(make())
        }
    }
}

/** A loaded full-screen AdMob ad, shown once. */
abstract class FullScreenAd(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null

    val responseInfo: ResponseInfo get() = AdMobStandIn.responseInfo

    fun show(activity: Activity?) {
        val callback = fullScreenContentCallback
        if (activity == null || activity.isFinishing || activity.window == null) {
            callback?.onAdFailedToShowFullScreenContent(AdError(0, "no activity to show in"))
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(TextView(activity).apply { text = "Ad · $adUnitId"; setTextColor(0xFFFFFFFF.toInt()); textSize = 24f })
        dialog.setOnDismissListener { callback?.onAdDismissedFullScreenContent() }
        dialog.show()
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
        onPaidEventListener?.onPaidEvent(AdValue(AdMobStandIn.valueMicros))
    }
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: com.google.android.gms.ads.initialization.OnInitializationCompleteListener) {
        AdMobStandIn.main.post { listener.onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus()) }
    }
}
