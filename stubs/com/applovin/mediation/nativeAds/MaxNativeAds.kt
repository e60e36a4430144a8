package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxStandIn

/** Stand-in for MAX native ads (see MaxAd.kt): the loader fills the app's layout with a plain title and body. */
interface MaxNativeAdListener {
    fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {}
    fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    fun onNativeAdClicked(ad: MaxAd) {}
    fun onNativeAdExpired(ad: MaxAd) {}
}

class MaxNativeAdViewBinder private constructor(val view: View, val titleTextViewId: Int, val bodyTextViewId: Int, val callToActionButtonId: Int) {
    class Builder(private val view: View) {
        private var title = 0
        private var body = 0
        private var cta = 0

        fun setTitleTextViewId(id: Int) = apply { title = id }
        fun setBodyTextViewId(id: Int) = apply { body = id }
        /**
         * Drops the id in this stub, unlike MAX's builder, which keeps it for rendering; the next
         * three do the same.
         */
        fun setAdvertiserTextViewId(id: Int) = this
        fun setIconImageViewId(id: Int) = this
        fun setMediaContentViewGroupId(id: Int) = this
        fun setOptionsContentViewGroupId(id: Int) = this
        fun setCallToActionButtonId(id: Int) = apply { cta = id }
        fun build() = MaxNativeAdViewBinder(view, title, body, cta)
    }
}

class MaxNativeAdView(val binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init {
        addView(binder.view)
    }
}

class MaxNativeAdLoader(private val adUnitId: String, private val context: Context) {
    private var listener: MaxNativeAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    private var placement: String? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    /**
     * Ignores key and value, unlike MAX, which hands local extras to the ad adapters.
     */
    fun setLocalExtraParameter(key: String, value: Any?) {}

    fun setPlacement(placement: String?) {
        this.placement = placement
    }

    fun loadAd() {
        MaxStandIn.main.post {
            val error = MaxStandIn.loadError
            if (error != null) listener?.onNativeAdLoadFailed(adUnitId, error)
            else listener?.onNativeAdLoaded(MaxNativeAdView(MaxNativeAdViewBinder.Builder(FrameLayout(context)).build(), context), MaxStandIn.Ad(adUnitId, "NATIVE"))
        }
    }

    /** Fills the view and counts an impression. */
    fun render(view: MaxNativeAdView?, ad: MaxAd?): Boolean {
        if (view == null || ad == null) return false
        val binder = view.binder
        view.findViewById<TextView>(binder.titleTextViewId)?.text = "Ad · ${ad.adUnitId}"
        view.findViewById<TextView>(binder.bodyTextViewId)?.text = placement ?: ""
        view.findViewById<View>(binder.callToActionButtonId)?.setOnClickListener { listener?.onNativeAdClicked(ad) }
        revenueListener?.onAdRevenuePaid(ad)
        return true
    }

    /**
     * Empty here, unlike MAX, which frees the ad.
     */
    fun destroy(ad: MaxAd?) {}

    fun destroy() {
        listener = null
        revenueListener = null
    }
}
