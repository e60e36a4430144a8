/*
 * Reports each paid event from an app-open ad to AdImpressionReporter, together with the ad unit
 * and the ad's response info.
 */
package com.applovin.exoplayer2.a

import app.ads.AdmobAd
import com.zenvovia.owner.best.DramaApplication
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.mediation.AdImpressionReporter

class c_2(@JvmField val c: Int, @JvmField val d: Any?, @JvmField val e: Any?) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        // d must hold an AdmobAd and e an AppOpenAd, otherwise these casts throw.
        val ad = d as AdmobAd
        val appOpenAd = e as AppOpenAd
        AdImpressionReporter.logImpression(
            DramaApplication.instance,
            ad.adUnit,
            "5",
            appOpenAd.responseInfo,
            value
        )
    }

}
