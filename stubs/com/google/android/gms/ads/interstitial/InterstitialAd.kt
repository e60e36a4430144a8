package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdMobStandIn
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

/** Stand-in for AdMob's interstitial ad (see AdMob.kt). */
class InterstitialAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    companion object {
        /**
         * Ignores context and request, unlike AdMob, which sends the request.
         */
        @JvmStatic
        fun load(context: Context?, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            AdMobStandIn.load(callback) { InterstitialAd(adUnitId) }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
