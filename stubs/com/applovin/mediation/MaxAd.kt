package com.applovin.mediation

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * Stand-in for AppLovin MAX (an ad service, not rebuilt): plain ads that load on the main looper,
 * show a plain placeholder dialog, tell their listeners when it is dismissed, and pay a fixed
 * revenue for each impression.
 */
interface MaxAd {
    val adUnitId: String
    val format: String
    val networkName: String
    val networkPlacement: String
    val revenue: Double
}

interface MaxError {
    val code: Int
    val message: String
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}

/** What the stand-in serves: a test may make loads fail. */
object MaxStandIn {
    @JvmField
    var revenue = 0.0025

    /** When set, every load fails with this error. */
    @JvmField
    var loadError: MaxError? = null

    internal val main = Handler(Looper.getMainLooper())

    internal class Ad(override val adUnitId: String, override val format: String) : MaxAd {
        override val networkName = "AppLovin"
        override val networkPlacement = adUnitId
        override val revenue get() = MaxStandIn.revenue
    }

    internal class Error(override val code: Int, override val message: String) : MaxError

    /** Shows the placeholder for a full-screen ad; dismissing it hides the ad. */
    internal fun showFullScreen(activity: Activity?, ad: MaxAd, listener: MaxAdListener?, revenueListener: MaxAdRevenueListener?, hidden: () -> Unit) {
        if (activity == null || activity.isFinishing || activity.window == null) {
            listener?.onAdDisplayFailed(ad, Error(-23, "no activity to show in"))
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(TextView(activity).apply { text = "Ad · ${ad.adUnitId}"; setTextColor(0xFFFFFFFF.toInt()); textSize = 24f })
        dialog.setOnDismissListener {
            hidden()
            listener?.onAdHidden(ad)
        }
        dialog.show()
        listener?.onAdDisplayed(ad)
        revenueListener?.onAdRevenuePaid(ad)
    }
}
