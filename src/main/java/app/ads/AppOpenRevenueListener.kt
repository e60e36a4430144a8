/*
 * Runs the base revenue handling for a paid app-open ad, then looks up this place's loader.
 */
package app.ads

import com.applovin.mediation.MaxAd

class AppOpenRevenueListener(private val placeName: String) : AppOpenRevenueListenerBase() {
    override fun onAdRevenuePaid(ad: MaxAd) {
        super.onAdRevenuePaid(ad)
        AdManager.getInstance().getLoader(placeName)
    }
}
