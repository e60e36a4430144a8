package app.ads

import ads.mediation.AdNetworkMapper
import ads.revenue.AdRevenueReporter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener

/** MAX full-screen ad listener with every event a no-op, so a listener overrides only what it needs. */
open class InterstitialListenerBase : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}

typealias AppOpenAdListener = InterstitialListenerBase

open class NativeAdListenerBase : MaxNativeAdListener

/** Reports each paid MAX impression: its network and eCPM to the log, its revenue to the running total. */
open class InterstitialRevenueListenerBase : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        "revenue ${AdNetworkMapper.mapNetwork(ad)}".d()
        AdRevenueReporter.reportAdRevenue(ad.revenue.toFloat())
    }
}

typealias AppOpenRevenueListenerBase = InterstitialRevenueListenerBase

typealias NativeRevenueListenerBase = InterstitialRevenueListenerBase
