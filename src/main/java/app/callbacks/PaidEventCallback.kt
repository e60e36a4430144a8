package app.callbacks

import ads.mediation.AdImpressionReporter
import app.ads.AdmobAd
import com.zenvovia.owner.best.DramaApplication
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Shared callback over two values; each method casts them to the types it needs.
 * Bare static reads only trigger class initialization.
 */
class PaidEventCallback(@JvmField val first: Any?, @JvmField val second: Any?) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        // onPaidEvent needs first to be an AdmobAd and second an InterstitialAd.
        val ad = first as AdmobAd
        val interstitialAd = second as InterstitialAd
        DramaApplication.appName
        AdImpressionReporter.logImpression(DramaApplication.instance, ad.adUnit, "1", interstitialAd.responseInfo, adValue)
    }

}
