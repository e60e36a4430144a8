package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxStandIn

/** Stand-in for MAX's full-screen ads (see MaxAd.kt): one ad at a time, loaded and then shown once. */
open class MaxFullScreenAd(private val adUnitId: String, private val context: Context?, private val format: String) {
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    private var loaded: MaxAd? = null
    private var destroyed = false

    val isReady: Boolean get() = loaded != null

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun loadAd() {
        MaxStandIn.main.post {
            if (destroyed) return@post
            val error = MaxStandIn.loadError
            if (error != null) {
                listener?.onAdLoadFailed(adUnitId, error)
            } else {
                loaded = MaxStandIn.Ad(adUnitId, format).also { listener?.onAdLoaded(it) }
            }
        }
    }

    /**
     * The placement is ignored in this stub, unlike MAX, which attaches it to the ad's reporting
     * and revenue data.
     */
    fun showAd(placement: String?) {
        val ad = loaded ?: return
        MaxStandIn.showFullScreen(context as? Activity, ad, listener, revenueListener) { loaded = null }
    }

    fun destroy() {
        destroyed = true
        loaded = null
    }
}

class MaxInterstitialAd(adUnitId: String, activity: Activity?) : MaxFullScreenAd(adUnitId, activity, "INTER")

class MaxAppOpenAd(adUnitId: String, context: Context?) : MaxFullScreenAd(adUnitId, context, "APPOPEN")
