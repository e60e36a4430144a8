/*
 * Reports one ad impression to analytics, but only when a load response is present. It turns the
 * ad's micro-unit value into a revenue figure and passes that to AdRevenueReporter. It then logs a
 * w_ad_imp event, and after that a standard ad_impression event with the same value and the source
 * name of the adapter that loaded the ad. Reading the value and the adapter details each sit in
 * their own try, so a failure there still lets the later events go out.
 */
package ads.mediation

import android.os.Bundle
import android.text.TextUtils
import app.auth.ViewFinder
import app.util2.LogTags
import ads.revenue.AdRevenueReporter
import com.zenvovia.owner.best.DramaApplication
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics

internal object AdImpressionReporter {
    /**
     * Returns without logging anything when info is null; value may be null, in which case the
     * revenue stays at its small default.
     */
    fun logImpression(application: DramaApplication,
                      adUnitId: String?,
                      format: String?,
                      info: ResponseInfo?,
                      value: AdValue?) {
        if (info == null) return
        val bundle = Bundle()
        bundle.putString("sdk_name", ViewFinder.getAdSdkName("2"))
        // pid is added only for a non-empty id, while m_pid below is set even when the id is null
        // or empty.
        if (!TextUtils.isEmpty(adUnitId)) {
            bundle.putString("pid", adUnitId)
        }
        // Default kept when value is null: value!! throws, the catch leaves this figure unchanged
        // and m_ecpm is left out, though type, m_sdk_name and m_pid are already in the bundle.
        var microCpm = 1.0E-6
        try {
            bundle.putString("type", ViewFinder.getAdType(format))
            bundle.putString("m_sdk_name", "2")
            bundle.putString("m_pid", adUnitId)
            // valueMicros holds millionths of a currency unit, so 2500 becomes 0.0025, and m_ecpm
            // is that times 1000, giving "2.5".
            microCpm = value!!.valueMicros / 1E6
            bundle.putString("m_ecpm", "${microCpm * 1000}")
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        // Runs outside the try, so every non-null info triggers a revenue report with either the
        // computed value or the default.
        AdRevenueReporter.reportAdRevenue(microCpm.toFloat())
        FirebaseAnalytics.getInstance(application).logEvent("w_ad_imp", bundle)
        // sourceName alone starts as null because it is read after the try below; if that try
        // throws, ad_impression is sent with a null ad_source.
        var sourceId: String?
        var sourceInstanceId: String?
        var sourceInstanceName: String?
        var sourceName: String? = null
        var adapterClass: String?
        try {
            // Only the adapter that actually loaded the ad is read; when there is none, every
            // field is null and ad_source ends up null.
            val responseInfo = info.loadedAdapterResponseInfo
            if (responseInfo != null) {
                sourceInstanceId = responseInfo.adSourceInstanceId
                sourceInstanceName = responseInfo.adSourceInstanceName
                sourceId = responseInfo.adSourceId
                sourceName = responseInfo.adSourceName
                adapterClass = responseInfo.adapterClassName
            } else {
                sourceId = null
                sourceName = null
                sourceInstanceId = null
                sourceInstanceName = null
                adapterClass = null
            }
            try {
                LogTags.truncateTagMessage("admob_report", "sourceInstanceId : $sourceInstanceId")
                LogTags.truncateTagMessage("admob_report", "sourceInstanceName : $sourceInstanceName")
                LogTags.truncateTagMessage("admob_report", "sourceId : $sourceId")
                LogTags.truncateTagMessage("admob_report", "sourceName : $sourceName")
                LogTags.truncateTagMessage("admob_report", "adapterClass : $adapterClass")
            } catch (ignored: Exception) {
            }
        } catch (ignored: Exception) {
        }
        try {
            val firebase = FirebaseAnalytics.getInstance(DramaApplication.instance)
            val params = Bundle()
            params.putString("ad_platform", "2")
            params.putString("ad_source", sourceName)
            params.putString("ad_format", format)
            params.putString("ad_unit_name", adUnitId)
            // The event value is the per-impression figure, not the thousand-times m_ecpm, and the
            // currency is fixed to USD.
            params.putDouble("value", microCpm)
            params.putString("currency", "USD")
            firebase.logEvent("ad_impression", params)
        } catch (ignored: Exception) {
        }
        try {
            val mediationAdapterResponseInfo = info.loadedAdapterResponseInfo
            if (mediationAdapterResponseInfo != null) {
                val adSourceInstanceId = mediationAdapterResponseInfo.adSourceInstanceId
                val adSourceInstanceName = mediationAdapterResponseInfo.adSourceInstanceName
                val adSourceId = mediationAdapterResponseInfo.adSourceId
                val adSourceName = mediationAdapterResponseInfo.adSourceName
                val adapterClassName = mediationAdapterResponseInfo.adapterClassName
            }
        } catch (ignored: Exception) {
        }
    }
}
