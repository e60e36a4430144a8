package app.callbacks

import ads.mediation.AdImpressionReporter
import app.ads.AdmobAd
import com.zenvovia.owner.best.DramaApplication
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.FetchedAppSettings
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Shared callback over two values; each method casts them to the types it needs.
 * Bare static reads only trigger class initialization.
 */
class PaidEventCallback(@JvmField val first: Any?, @JvmField val second: Any?) : n.a_2<Any?, Any?>, com.applovin.exoplayer2.l.p.a_2<Any?>, OnPaidEventListener, ViewIndexingTrigger.OnShakeListener {
    /**
     * The argument order is swapped here so that first holds the application id and second the
     * settings, which is what onShake expects.
     */
    constructor(settings: FetchedAppSettings?, applicationId: String?) : this(applicationId, settings)

    override fun apply(o: Any?): Any? {
        // apply needs first to be a String and second an Array<Any?>; it always returns null.
        val sql = first as String
        val args = second as Array<Any?>
        (o as q1.b_2).J(sql, args)
        return null
    }

    override fun onPaidEvent(adValue: AdValue) {
        // onPaidEvent needs first to be an AdmobAd and second an InterstitialAd.
        val ad = first as AdmobAd
        val interstitialAd = second as InterstitialAd
        DramaApplication.appName
        AdImpressionReporter.logImpression(DramaApplication.instance, ad.name, "1", interstitialAd.getResponseInfo(), adValue)
    }

    override fun invoke(o: Any?) {
        // invoke needs second to be an Exception.
        com.applovin.exoplayer2.a.a_2.T(first as com.applovin.exoplayer2.a.b_2.a_2, second as Exception, o as com.applovin.exoplayer2.a.b_2)
    }

    override fun onShake() {
        CodelessManager.b(second as FetchedAppSettings, first as String)
    }
}
