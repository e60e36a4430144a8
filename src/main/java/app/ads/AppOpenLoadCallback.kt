/*
 * Receives the AdMob app-open load result: either outcome clears the loading flag and stops the
 * timeout, a success stores the ad with its load time and attaches the owner's shared full-screen
 * callback, and the listener for the ad's placeName is told either way.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import com.applovin.exoplayer2.a.c_2

import java.util.Date

class AppOpenLoadCallback(val owner: AdmobAd) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.setState(owner.STATE_FAILED, false)
        "admob splash onAdFailedToLoad".d()
        val loader = AdManager.getInstance().getLoader(owner.placeName)
        loader?.onFailedToLoad(owner)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        owner.setState(owner.STATE_LOADED, false)
        "admob splash onAdLoaded".d()
        owner.loadTimeMillis = Date().time
        owner.appOpenAd = ad
        ad?.fullScreenContentCallback = owner.appOpenCallback
        owner.appOpenAd?.onPaidEventListener = c_2(2, owner, ad)
        val loader = AdManager.getInstance().getLoader(owner.placeName)
        loader?.onLoaded(owner)
    }
}
