/*
 * Reports ad revenue to analytics. Each call logs a Facebook purchase. While the install is
 * younger than a remote-configured number of hours, it also logs a Firebase impression event and
 * adds the amount to a running total stored in MMKV. When that total reaches the configured
 * threshold, one event carrying the total is logged and the total is reset to zero.
 */
package ads.revenue

import android.os.Bundle
import app.auth.CryptoUtils
import app.util2.DeviceInfo
import app.util2.LogTags
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.annotations.SerializedName
import app.config.RemoteConfigHolder
import json.JsonUtils
import java.math.BigDecimal
import java.util.Currency
import app.analytics.AnalyticsTracker

object AdRevenueReporter {

    /**
     * Cache filled by getLtvThreshold; it stays null until the first report or lookup.
     */
    @JvmField
    var ltvThreshold: LtvThreshold? = null

    @JvmField
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp())

    /**
     * Re-parses the "ltv_thresholds" JSON on every call and overwrites the cache. A read error, a
     * null parse result or any other exception all end in LtvThreshold() defaults, so the returned
     * value is never null.
     */
    @JvmStatic
    fun getLtvThreshold(): LtvThreshold {
        try {
            // creates the remote config holder if it does not exist yet
            RemoteConfigHolder.getInstance()
            var str: String? = null
            try {
                str = RemoteConfigHolder.remoteConfig!!.getString("ltv_thresholds")
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            ltvThreshold = JsonUtils.fromJson(str, LtvThreshold::class.java)
            if (ltvThreshold == null) {
                ltvThreshold = LtvThreshold()
            }
        } catch (e3: Exception) {
            ltvThreshold = LtvThreshold()
        }
        return ltvThreshold!!
    }

    @JvmStatic
    fun reportAdRevenue(revenue: Float) {
        val tracker = AnalyticsTracker.getInstance()
        val dRevenue = revenue.toDouble()
        try {
            val params: Bundle = Bundle()
            params.putString("fb_currency", "USD")
            tracker.facebookLogger!!.logPurchase(
                BigDecimal.valueOf(dRevenue),
                Currency.getInstance("USD")
            )
        } catch (e: Exception) {
        }
        // Failures from here on are swallowed, so a config or storage error drops this report
        // without reaching the caller.
        try {
            if (ltvThreshold == null) {
                ltvThreshold = getLtvThreshold()
            }
            LogTags.truncateTagMessage("TaichiRepository", "ad Revenues:" + revenue)
            val firstInstallTime = DeviceInfo.getFirstInstallTime()
            // period is in hours. With the default 168, an install older than 168 * 3_600_000 ms
            // stops all Firebase revenue events and accumulation.
            if (System.currentTimeMillis() - firstInstallTime >= ltvThreshold!!.period * 1000L * 60 * 60) {
                return
            }
            val totalRevenue = CryptoUtils.defaultMmkv().getFloat("TaiChi3_Total_REVENUE", 0.0f)
            // Negative amounts skip the impression event but are still added to the total below.
            if (revenue >= 0.0f) {
                val impressionParams: Bundle = Bundle()
                impressionParams.putDouble("value", dRevenue)
                impressionParams.putString("currency", "USD")
                analytics.logEvent("Ad_Impression_Revenue", impressionParams)
            }
            val newRevenue = totalRevenue + revenue
            // Example with the default 0.01 threshold: a stored 0.006 plus revenue 0.005 gives
            // 0.011, so 0.011 is reported and the stored total goes back to 0.
            if (newRevenue >= ltvThreshold!!.revenue) {
                val ltvParams: Bundle = Bundle()
                ltvParams.putDouble("value", newRevenue.toDouble())
                ltvParams.putString("currency", "USD")
                analytics.logEvent(ltvThreshold!!.reportKey, ltvParams)
                val mmkv = CryptoUtils.defaultMmkv()
                mmkv.putFloat("TaiChi3_Total_REVENUE", 0.0f)
                mmkv.commit()
                LogTags.truncateTagMessage("TaichiRepository", "reportRevenues:" + newRevenue)
            } else {
                // A total pushed below zero by negative revenue is stored as 0 rather than carried
                // forward.
                if (newRevenue < 0.0f) {
                    val mmkv2 = CryptoUtils.defaultMmkv()
                    mmkv2.putFloat("TaiChi3_Total_REVENUE", 0.0f)
                    mmkv2.commit()
                } else {
                    val mmkv3 = CryptoUtils.defaultMmkv()
                    mmkv3.putFloat("TaiChi3_Total_REVENUE", newRevenue)
                    mmkv3.commit()
                }
                LogTags.truncateTagMessage("TaichiRepository", "save:" + newRevenue)
            }
        } catch (e2: Exception) {
        }
    }

    /**
     * getLtvThreshold falls back to the no-argument form. report_key names the Firebase event, per
     * is the window in hours, and revenue is the total that triggers the event.
     */
    data class LtvThreshold(
        @SerializedName("report_key") val reportKey: String = "Total_Ads_Revenue_001",
        @SerializedName("per") val period: Int = 168,
        @SerializedName("revenue") val revenue: Float = 0.01f
    ) {
        override fun toString(): String {
            return "LtvThreshold(report_key=" + reportKey + ", per=" + period + ", revenue=" + revenue + ")"
        }
    }
}
