/*
 * Wraps AppLovin MAX app-open, interstitial and native ads behind the BaseAd contract for one
 * placement. AdUtils.execute and AdUtils.checkReady dispatch on the ad type, and their lambdas are
 * passed in app-open, interstitial, native, other order. Callers run load() and then show(). SDK
 * callbacks update the state and report back to the loader that AdManager returns for placeName.
 * The SDK objects are created lazily and reused. Full-screen ads are destroyed after they are
 * hidden or fail, while native loaders pass from nativeAdLoader to shownNativeAdLoader on show and
 * are destroyed once that shown ad pays revenue.
 */
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.core.ad.MaxNativeLifeCallbackWrap

import java.lang.ref.WeakReference
import java.util.HashMap

class MaxAdController(
    placeName: String, tpye: AdType, adunit: String
) : BaseAd(placeName, tpye, adunit) {

    private var interstitialAd: MaxInterstitialAd? = null
    private var appOpenAd: MaxAppOpenAd? = null
    /**
     * Holds the loaded native ad until show() consumes it; while it is non-null, the native type
     * counts as ready.
     */
    private var nativeAd: MaxAd? = null
    /**
     * Loader for the pending or loaded native ad; show() hands it to shownNativeAdLoader and
     * clears it, so the next load builds a new one.
     */
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var shownNativeAdLoader: MaxNativeAdLoader? = null

    init {
        AdUtils.execute<Any?>(
            tpye,
            { },
            { },
            { },
            { }
        )
    }

    private val interstitialListener: InterstitialListenerBase =
        object : InterstitialListenerBase() {
            override fun onAdDisplayed(ad: MaxAd) {
                AdManager.getInstance().getLoader(placeName)?.onImpression()
            }

            // Dismissal is reported first. If the loader starts a new request from onDismissed and
            // this controller is loading or ready, the same instance is kept; otherwise it is
            // destroyed so that getInterstitialAd() builds a fresh one.
            override fun onAdHidden(ad: MaxAd) {
                AdManager.getInstance().getLoader(placeName)?.onDismissed(this@MaxAdController)
                if (null != interstitialAd) {
                    if (!isLoading() && !isReady()) {
                        interstitialAd!!.destroy()
                        interstitialAd = null
                    }
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                AdManager.getInstance().getLoader(placeName)?.onShowFailed()
            }

            // The state is updated before the loader is notified, so any check the loader makes
            // through this controller sees the loaded state.
            override fun onAdLoaded(ad: MaxAd) {
                setState(STATE_LOADED, false)
                AdManager.getInstance().getLoader(placeName)?.onLoaded(this@MaxAdController)
            }

            // A failed instance is dropped under the same rule as on hide, so the next load starts
            // with a newly built interstitial.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                setState(STATE_FAILED, false)
                AdManager.getInstance().getLoader(placeName)?.onFailedToLoad(this@MaxAdController)
                if (null != interstitialAd) {
                    if (!isLoading() && !isReady()) {
                        interstitialAd!!.destroy()
                        interstitialAd = null
                    }
                }
            }
        }

    private val interstitialRevenueListener: InterstitialRevenueListener =
        InterstitialRevenueListener(placeName)

    private val nativeAdListener: NativeAdListenerBase = object : NativeAdListenerBase() {
        override fun onNativeAdClicked(ad: MaxAd) {
            super.onNativeAdClicked(ad)
            AdManager.getInstance().getLoader(placeName)?.onClicked()
        }

        override fun onNativeAdExpired(ad: MaxAd) {
            super.onNativeAdExpired(ad)
        }

        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            super.onNativeAdLoadFailed(adUnitId, error)
            setState(STATE_FAILED, false)
            AdManager.getInstance().getLoader(placeName)?.onFailedToLoad(this@MaxAdController)
        }

        // Storing the ad makes isReady() true for the native type until show() clears it.
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
            super.onNativeAdLoaded(nativeAdView, ad)
            setState(STATE_LOADED, false)
            nativeAd = ad
            AdManager.getInstance().getLoader(placeName)?.onLoaded(this@MaxAdController)
        }
    }

    private val nativeRevenueListener: NativeRevenueListenerBase =
        object : NativeRevenueListenerBase() {
            // Once the displayed native ad pays revenue, its loader has served its purpose. Its
            // listeners are detached before destroy so the loader no longer refers back to this
            // controller, and the field is cleared in every case.
            override fun onAdRevenuePaid(ad: MaxAd) {
                super.onAdRevenuePaid(ad)
                AdManager.getInstance().getLoader(placeName)
                if (null != shownNativeAdLoader) {
                    shownNativeAdLoader?.setNativeAdListener(null)
                    shownNativeAdLoader?.setRevenueListener(null)
                    shownNativeAdLoader?.destroy()
                }
                shownNativeAdLoader = null
            }
        }

    private val appOpenListener: AppOpenAdListener = object : AppOpenAdListener() {
        override fun onAdClicked(ad: MaxAd) {
            AdManager.getInstance().getLoader(placeName)?.onClicked()
        }

        override fun onAdDisplayed(ad: MaxAd) {
            AdManager.getInstance().getLoader(placeName)?.onImpression()
        }

        // Same keep-or-destroy rule as the interstitial hide callback, applied to the app-open
        // instance.
        override fun onAdHidden(ad: MaxAd) {
            AdManager.getInstance().getLoader(placeName)?.onDismissed(this@MaxAdController)
            if (null != appOpenAd) {
                if (!isLoading() && !isReady()) {
                    appOpenAd!!.destroy()
                    appOpenAd = null
                }
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            AdManager.getInstance().getLoader(placeName)?.onShowFailed()
        }

        override fun onAdLoaded(ad: MaxAd) {
            setState(STATE_LOADED, false)
            AdManager.getInstance().getLoader(placeName)?.onLoaded(this@MaxAdController)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            setState(STATE_FAILED, false)
            AdManager.getInstance().getLoader(placeName)?.onFailedToLoad(this@MaxAdController)
            if (null != appOpenAd) {
                if (!isLoading() && !isReady()) {
                    appOpenAd!!.destroy()
                    appOpenAd = null
                }
            }
        }
    }
    private val appOpenRevenueListener: AppOpenRevenueListener = AppOpenRevenueListener(
        placeName
    )

    /**
     * Creates the interstitial on first use, bound to the activity that AdManager returns for
     * "int". Listeners are attached once, at creation, and the instance is reused across loads
     * until a hide or failure callback destroys it.
     */
    private fun getInterstitialAd(): MaxInterstitialAd {
        if (null == interstitialAd) {
            interstitialAd = MaxInterstitialAd(adUnit, AdManager.getConfigActivity("int"))
            interstitialAd?.setListener(interstitialListener)
            interstitialAd?.setRevenueListener(interstitialRevenueListener)
        }

        return interstitialAd!!
    }

    /**
     * Same lazy creation as getInterstitialAd(), using the activity that AdManager returns for
     * "splash".
     */
    private fun getAppOpenAd(): MaxAppOpenAd {
        if (null == appOpenAd) {
            appOpenAd = MaxAppOpenAd(adUnit, AdManager.getConfigActivity("splash"))
            appOpenAd?.setListener(appOpenListener)
            appOpenAd?.setRevenueListener(appOpenRevenueListener)
        }

        return appOpenAd!!
    }

    /**
     * Each type checks only its own object, and a missing object counts as not ready. For example,
     * after an interstitial is destroyed and nulled, this returns false until a new load
     * completes.
     */
    override fun isReady(): Boolean {
            return AdUtils.checkReady(
                adType,
                { appOpenAd?.isReady ?: false },
                { interstitialAd?.isReady ?: false },
                { null != nativeAd },
                { 1 != 1 }
            )
    }

    /**
     * An ad that is already ready is reported to the loader at once, without a new request. A
     * request still in flight makes this return early, so repeated calls do not issue a second SDK
     * load.
     */
    override fun load() {
        if (isReady()) {
            AdManager.getInstance().getLoader(placeName)?.onLoaded(this@MaxAdController)
            return
        }
        if (isLoading()) {
            return
        }

        AdUtils.execute<Any?>(
            adType,
            {
                setState(STATE_REQUESTED, true)
                getAppOpenAd().loadAd()
            },
            {
                setState(STATE_REQUESTED, true)
                getInterstitialAd().loadAd()
            },
            {
                // The native loader is built once per load cycle with the application instance as
                // its context. The ad-choices extras are set only at creation, and later loads
                // reuse the same loader until show() hands it off.
                setState(STATE_REQUESTED, true)
                if (null == nativeAdLoader) {
                    nativeAdLoader = MaxNativeAdLoader(adUnit, DramaApplication.instance)
                    nativeAdLoader?.setNativeAdListener(nativeAdListener)
                    nativeAdLoader?.setRevenueListener(nativeRevenueListener)
                    nativeAdLoader?.setLocalExtraParameter("gam_ad_choices_placement", 0)
                    nativeAdLoader?.setLocalExtraParameter("admob_ad_choices_placement", 0)
                }
                nativeAdLoader?.loadAd()
            },
            { }
        )
    }

    /**
     * After the type-specific show, onShowRequested is sent for every call, including after a
     * native show failure.
     */
    override fun show(
        viewGroup: ViewGroup?, screenid: String, customAdLayout: Int, owner: LifecycleOwner?
    ) {
        AdUtils.execute<Any?>(
            adType,
            { getAppOpenAd().showAd(screenid) },
            { getInterstitialAd().showAd(screenid) },
            {
                // Renders the held native ad into a new view inflated from customAdLayout, puts it
                // into viewGroup, and then moves ownership of the loader to shownNativeAdLoader.
                var ad: MaxNativeAdView? = null
                try {
                    if (null != nativeAdLoader) {
                        nativeAdLoader?.setPlacement(if (null != screenid) screenid else "default")
                        val customLayoutId =
                            customAdLayout
                        ad = createNativeAdView(customLayoutId, AdManager.getConfigActivity("nv"))
                        nativeAdLoader?.render(ad, nativeAd)
                    }
                    viewGroup?.removeAllViews()
                    // If nativeAdLoader was null, ad is still null here and the !! throws. The
                    // catch below turns that into onShowFailed.
                    val viewParent = (ad!!.parent)
                    // Android refuses to add a view that already has a parent, so the view is
                    // detached from any previous one first.
                    if (viewParent is ViewGroup) {
                        viewParent.removeView(ad)
                    }
                    viewGroup?.addView(ad)
                    if (null != owner) {
                        if (null != nativeAdLoader) {
                            // A lifecycle wrap is registered only when an owner is given. It
                            // receives the map and is stored under its loader.
                            MaxNativeLifeCallbackWrap(
                                owner,
                                nativeAdLoader,
                                nativeAd,
                                nativeWraps
                            )
                                .also {
                                    nativeWraps.put(nativeAdLoader!!, it)
                                }
                        }
                    }
                    if (viewGroup?.visibility != View.VISIBLE) {
                        viewGroup?.visibility = View.VISIBLE
                    }
                    // Clearing nativeAd makes isReady() false and forces the next load to request
                    // a new ad. The shown loader is kept for the revenue callback to destroy.
                    WeakReference(nativeAd)
                    nativeAd = null
                    shownNativeAdLoader = nativeAdLoader
                    nativeAdLoader = null
                } catch (e: Exception) {
                    nativeAd = null
                    nativeAdLoader = null
                    shownNativeAdLoader = null
                    AdManager.getInstance().getLoader(placeName)?.onShowFailed()
                }
            },
            { }
        )
        AdManager.getInstance().getLoader(placeName)?.onShowRequested()
    }

    /**
     * Maps each shown native loader to its lifecycle wrap, and the same map is handed to every
     * wrap.
     */
    private val nativeWraps: HashMap<MaxNativeAdLoader, MaxNativeLifeCallbackWrap> = HashMap()

    companion object {
        // Inflates the layout without a parent and binds the fixed R.id views, giving a view ready
        // for MaxNativeAdLoader.render. The layout must contain those ids for the SDK to fill
        // them.
        private fun createNativeAdView(
            layout: Int,
            context: Activity
        ): MaxNativeAdView {
            return MaxNativeAdView(
                (MaxNativeAdViewBinder.Builder(
                    LayoutInflater.from(context).inflate(
                        layout,
                        null
                    )
                ))
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build(),
                context
            )
        }
    }
}
