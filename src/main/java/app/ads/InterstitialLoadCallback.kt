/*
 * Receives the AdMob interstitial load result and mirrors the app-open path: either outcome clears
 * the loading flag and cancels the timeout before the listener for the ad's placeName is told.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import app.callbacks.PaidEventCallback

import java.util.Date

class InterstitialLoadCallback(val owner: AdmobAd) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Failure also discards any stale ad still held, keeping isReady() false.
        owner.interstitialAd = null
        owner.setState(owner.STATE_FAILED, false)
        "${owner.placeName} admob Int onAdFailedToLoad ${loadAdError.toString()}".d()
        val loader = AdManager.getInstance().getLoader(owner.placeName)
        loader?.onFailedToLoad(owner)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
        owner.setState(owner.STATE_LOADED, false)
        "${owner.placeName} admob Int onAdLoaded".d()
        owner.loadTimeMillis = Date().time
        owner.interstitialAd = interstitialAd
        interstitialAd?.fullScreenContentCallback = this.owner.interstitialCallback
        // Paid events go to a PaidEventCallback built from this AdmobAd and the loaded ad.
        owner.interstitialAd?.onPaidEventListener = PaidEventCallback(owner, interstitialAd)
        val loader = AdManager.getInstance().getLoader(owner.placeName)
        loader?.onLoaded(owner)
    }
}
