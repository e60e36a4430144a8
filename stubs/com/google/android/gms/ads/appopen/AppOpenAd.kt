package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdMobStandIn
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

/** Stand-in for AdMob's app-open ad (see AdMob.kt). */
class AppOpenAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        /**
         * Ignores context and request, unlike AdMob, which sends the request.
         */
        @JvmStatic
        fun load(context: Context?, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            AdMobStandIn.load(callback) { AppOpenAd(adUnitId) }
    }
}
