/*
 * Handles AppsFlyer's conversion callbacks. On a first launch whose af_status is not organic, it
 * marks the install non-organic, sends the whole conversion map as JSON to analytics, and reports
 * it for attribution once. The guard for that report is a boolean stored in the default MMKV. The
 * failure and attribution-failure callbacks change no state.
 */
package app.startup

import app.deeplink.DeeplinkType
import app.analytics.AnalyticsTracker
import app.auth.CryptoUtils
import json.JsonUtils
import app.util2.LogTags
import com.appsflyer.AppsFlyerConversionListener
import com.zenvovia.owner.best.DramaApplication

@Suppress("SpellCheckingInspection", "LocalVariableName", "DEPRECATION", "TooGenericExceptionThrown")
class ConversionListener(private val application: DramaApplication) : AppsFlyerConversionListener {


    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        try {
            val tag = application.deepLinkTag
            "onConversionDataSuccess $conversionData"
            LogTags.log(tag)
            // A null map ends the handler here, after the tag has been logged.
            conversionData ?: return

            // The cast assumes is_first_launch holds a Boolean. Any other type throws
            // ClassCastException, and the outer catch absorbs it, so nothing is recorded.
            if (conversionData.containsKey("is_first_launch") &&
                conversionData["is_first_launch"] as Boolean
            ) {
                if (conversionData.containsKey("af_status")) {
                    // The value is compared through toString, so anything other than exactly
                    // "organic" counts as non-organic. A map without af_status takes neither
                    // branch.
                    if (conversionData["af_status"].toString() != "organic") {
                        CryptoUtils.setOrganicValue(false)
                        val result = JsonUtils.toJson(conversionData)
                        "onConversionDataSuccess :$result"
                        LogTags.log(application.deepLinkTag)
                        AnalyticsTracker.getInstance().trackEventWithValue("af_conversion_data", result)
                        // reported once; AppViewModel clears the flag when the report fails
                        if (!CryptoUtils.defaultMmkv().getBoolean("SP_isReportConversion", false)) {
                            // The flag is written before reportAttributionData is called, so a
                            // second first-launch callback skips the report even while the first
                            // one is in progress.
                            CryptoUtils.defaultMmkv().putBoolean("SP_isReportConversion", true)
                            DramaApplication.applicationModel.reportAttributionData(DeeplinkType.af, result)
                        }
                    } else {
                        "af_status is organic"
                        LogTags.log(application.deepLinkTag)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onConversionDataFail(s: String?) {
    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>?) {

        if (conversionData != null) {
            for ((key, value) in conversionData) {
                val tag = application.deepLinkTag
                "onAppOpen_attribute: $key = $value"
                if (tag != null && tag.length > 23) tag.substring(0, 23)
            }
        }
    }

    override fun onAttributionFailure(error: String?) {

    }
}
