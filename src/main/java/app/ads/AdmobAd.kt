/*
 * Wraps one AdMob app-open or interstitial ad unit: load() asks the SDK for an ad, the load
 * callbacks store it with its load time, and show() displays it on an activity obtained from
 * AdManager. Every event is forwarded to the AdListener that AdManager holds under this placeName,
 * looked up afresh at each call. The full-screen callbacks clear the held ad on dismiss, so
 * isReady() turns false and the next load() requests a new ad. Banner and native types are never
 * ready here, and loading or showing them does nothing.
 */
package app.ads

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

import java.util.Date

class AdmobAd(placeName: String, type: AdPlacementType, adunit: String) :
    BaseAd(placeName, type, adunit) {
    /**
     * Created once per ad and attached to every ad loaded later, so the same callback objects
     * serve each reload.
     */
    val appOpenCallback = AppOpenCallback(placeName = this.placeName, owner = this)
    val interstitialCallback = InterstitialCallback(placeName = this.placeName, owner = this)
    var appOpenAd: AppOpenAd? = null
    var interstitialAd: InterstitialAd? = null
    /**
     * Set by whichever load callback succeeds; both ad types share it, which works because one
     * instance holds one adType.
     */
    var loadTimeMillis = 0L
    /**
     * 14,400,000 ms; an ad older than this counts as not ready.
     */
    var fourHourMillis = 1000L * 60 * 60 * 4

    /**
     * Ready means an ad object is held and was loaded under four hours ago: three hours after
     * loading it is ready, five hours after it is not and load() will request again.
     */
    override fun isReady(): Boolean = AdUtils.checkReady(
        type = adType,
        splash = {
            appOpenAd != null && Date().time - loadTimeMillis < fourHourMillis
        },
        interstitial = {
            interstitialAd != null && Date().time - loadTimeMillis < fourHourMillis
        },
        banner = { false },
        native = { false }
    )

    override fun load() {
        // A fresh ad already held is reported as loaded straight away instead of being requested
        // again.
        if (isReady()) {
            "admob ${this.placeName} loadAd isReady".d()
            val loader = AdManager.getInstance().getLoader(placeName)
            loader?.onLoaded(this)
            return
        }
        // Blocks a second request while one is pending; the flag is cleared by either load
        // callback or by the timeout.
        if (isLoading()) {
            "admob ${this.placeName} isLoading return".d()
            // 已经在加载了
            return
        }
        // Each branch marks the request as loading before calling the SDK, which starts the load
        // timeout in BaseAd; the matching load callback later clears it.
        AdUtils.execute(
            type = adType,
            splash = {
                setState(STATE_REQUESTED, true)
                "admob getSplashAd().loadAd()".d()
                AppOpenAd.load(
                    /* context = */ AdManager.getConfigActivity("admob_splash"),
                    /* adUnitId = */ adUnit,
                    /* adRequest = */ AdRequest.Builder().build(),
                    /* loadCallback = */ AppOpenLoadCallback(this)
                )
            },
            interstitial = {
                //加载插屏广告
                setState(STATE_REQUESTED, true)
                "admob getIntAd().loadAd()".d()
                InterstitialAd.load(AdManager.getConfigActivity("admob_Int"),
                    adUnit,
                    AdRequest.Builder().build(),
                    InterstitialLoadCallback(this)
                )

            },
            banner = {
                // 不需要load
            },
            native = {
                // 不需要load
            })
    }

    override fun show(group: ViewGroup?, screenid: String, layoutRes: Int, viewLifecycleOwner: LifecycleOwner?) {
        AdUtils.execute(
            type = adType,
            splash = {
                appOpenAd?.show(AdManager.getConfigActivity(""))
            },
            interstitial = {
                interstitialAd?.show(AdManager.getConfigActivity(""))
            },
            banner = {
            },
            native = {
            })
        // Sent after the show attempt whether or not an ad was held to show.
        val loader = AdManager.getInstance().getLoader(placeName)
        loader?.onShowRequested()
    }

    /**
     * Forwards app-open full-screen events to the listener; unlike the interstitial callback it
     * reports the impression when the ad is displayed and also reports show failures.
     */
    class AppOpenCallback(private val placeName: String, private val owner: AdmobAd) : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
            super.onAdFailedToShowFullScreenContent(p0)
            // Dropping the failed ad makes isReady() false so the next load() fetches another.
            owner.appOpenAd = null
            val loader = AdManager.getInstance().getLoader(placeName)
            loader?.onShowFailed()
            "admob splash onAdFailedToShowFullScreenContent".d()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            val loader = AdManager.getInstance().getLoader(placeName)
            // The impression is reported here, on display, because onAdImpression below only logs.
            loader?.onImpression()
            "admob splash onAdShowedFullScreenContent".d()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            val loader = AdManager.getInstance().getLoader(placeName)
            loader?.onClicked()
            "admob splash onAdClicked".d()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // Clearing the ad once closed means this object cannot show it again; the listener
            // receives this AdmobAd itself.
            if (owner.appOpenAd != null) {
                owner.appOpenAd = null
            }
            val loader = AdManager.getInstance().getLoader(placeName)
            loader?.onDismissed(owner)
            "admob splash onAdDismissedFullScreenContent".d()
        }

        override fun onAdImpression() {
            super.onAdImpression()
            "admob splash onAdImpression".d()
        }

    }

    /**
     * A show failure here only drops the ad without telling the listener, and the impression is
     * reported from onAdImpression rather than on display.
     */
    class InterstitialCallback(private val placeName: String, private val owner: AdmobAd) : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
            super.onAdFailedToShowFullScreenContent(p0)
            owner.interstitialAd = null
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            val loader = AdManager.getInstance().getLoader(placeName)
            loader?.onClicked()
            "$placeName admob Int onAdClicked".d()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // Same reset as the app-open dismiss path, leaving isReady() false until a new load
            // completes.
            if (owner.interstitialAd != null) {
                owner.interstitialAd = null
            }
            val loader = AdManager.getInstance().getLoader(placeName)
            loader?.onDismissed(owner)
            "$placeName admob Int onAdDismissedFullScreenContent".d()
        }

        override fun onAdImpression() {
            super.onAdImpression()
            val loader = AdManager.getInstance().getLoader(placeName)
            loader?.onImpression()
            "$placeName admob Int onAdImpression".d()
        }
    }
}
