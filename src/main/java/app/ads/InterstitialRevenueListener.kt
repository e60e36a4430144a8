/*
 * Runs the base revenue handling for a paid interstitial ad, then looks up this place's loader.
 */
package app.ads

import com.applovin.mediation.MaxAd

class InterstitialRevenueListener(private val placeName: String) :
    InterstitialRevenueListenerBase() {

    override fun onAdRevenuePaid(ad: MaxAd) {
        super.onAdRevenuePaid(ad)
        AdManager.getInstance().getLoader(placeName)
    }
}
