/*
 * Converts an AppLovin MAX ad into an AdNetworkInfo. It maps the network name to a numeric id,
 * picks the placement string by that id, and scales the revenue by 1000.
 */
package ads.mediation

import com.applovin.mediation.MaxAd

internal object AdNetworkMapper {
    fun mapNetwork(ad: MaxAd): AdNetworkInfo {
        val networkName = ad.networkName
        // Case-insensitive substring checks for facebook and verve run first, so any name
        // containing either wins; other names must match exactly, including case, and anything
        // unmatched maps to 1.
        val network = when {
            networkName.lowercase().contains("facebook") -> 6
            networkName.lowercase().contains("verve") -> 60
            else -> when (networkName) {
                "Google AdMob" -> 3
                "AdFly" -> 62
                "Mintegral" -> 29
                "MoPub" -> 8
                "Nend" -> 30
                "Maio" -> 32
                "IronSource" -> 7
                "Pangle" -> 40
                "AppLovin" -> 4
                "InMobi" -> 12
                "Google Ad Manager" -> 14
                "APPLOVIN_EXCHANGE" -> 58
                "Chartboost" -> 5
                "AdColony" -> 2
                "Unity Ads" -> 9
                "Tapjoy" -> 23
                "Fyber" -> 11
                "Vungle" -> 13
                else -> 1
            }
        }
        // AppLovin (4) and AppLovin exchange (58) report the ad unit id instead of the network placement
        val placement = if (network == 4 || network == 58) {
            ad.adUnitId
        } else {
            ad.networkPlacement
        }
        // Zero or negative revenue becomes 0.0; a positive revenue of 0.002 becomes 2.0.
        val revenue = if (ad.revenue > 0.0) ad.revenue * 1000 else 0.0
        val builder = AdNetworkInfo.Builder()
        builder.networkId = network
        builder.placement = placement
        builder.revenue = revenue
        return AdNetworkInfo(builder)
    }
}
