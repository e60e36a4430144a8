/*
 * Receives AppsFlyer deep link results and, when one is found, records it in DeeplinkStore with
 * source af. It also sends the link to analytics, using separate events for deferred and direct
 * links. The store's deeplinkData and source are set first, before any of the link's fields are
 * read. They therefore stay set even if that reading throws. NOT_FOUND and error results change no
 * state.
 */
package app.startup

import app.analytics.AnalyticsTracker
import app.deeplink.DeeplinkData
import app.deeplink.DeeplinkSource
import app.deeplink.DeeplinkStore
import app.util2.LogTags
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.zenvovia.owner.best.DramaApplication

class DeepLinkHandler(private val application: DramaApplication) : DeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                "Deep link found"
                LogTags.log(application.deepLinkTag)
                // The whole deep link text goes into DeeplinkData, with empty strings in the other
                // text fields.
                DeeplinkStore.deeplinkData =
                    DeeplinkData("", "", "", "", deepLinkResult.deepLink.toString(), 2)
                DeeplinkStore.setSource("af")
                AnalyticsTracker.getInstance().trackEventWithValue(
                    "af_deeplink_data",
                    deepLinkResult.deepLink.toString()
                )
                // An exception while reading the link's fields ends only this block. The
                // deeplinkData, the source and the af_deeplink_data event above have already taken
                // effect.
                try {
                    val deepLinkObj: DeepLink = deepLinkResult.deepLink
                    // A missing deep_link_value becomes an empty string, so the events and the
                    // record below still run with it.
                    val deepLinkStr: String = deepLinkObj.deepLinkValue ?: ""

                    val tag = application.deepLinkTag
                    "onDeepLinking The DeepLink will route to: $deepLinkStr"
                    LogTags.log(tag)

                    // isDeferred is a nullable Boolean. The == true test sends null as well as
                    // false to the direct branch.
                    if (deepLinkObj.isDeferred == true) {
                        "This is a deferred deep link"
                        LogTags.log(application.deepLinkTag)
                        AnalyticsTracker.getInstance()
                            .trackEventWithValue("af_deeplink_data_ref", deepLinkStr)
                    } else {
                        "This is a direct deep link"
                        LogTags.log(application.deepLinkTag)
                        AnalyticsTracker.getInstance()
                            .trackEventWithValue("af_deeplink_data_direct", deepLinkStr)
                    }
                    // Neither sub value is passed on to the store or to analytics.
                    val afSub1: String? = deepLinkObj.getStringValue("deep_link_sub1")
                    val afSub2: String? = deepLinkObj.getStringValue("deep_link_sub2")
                    "The DeepLink sub1: $afSub1  sub2:$afSub2"
                    LogTags.log(application.deepLinkTag)
                    // record gets the routing value, the af source and the full link text. This is
                    // in addition to the deeplinkData and setSource writes made above for the same
                    // link.
                    DeeplinkStore.record(deepLinkStr, DeeplinkSource.af, deepLinkResult.deepLink.toString())
                    "The DeepLink will route to: $deepLinkStr"
                    LogTags.log(application.deepLinkTag)
                } catch (e: Exception) {
                    val tag = application.deepLinkTag
                    "DeepLink data came back null"
                    if (tag != null && tag.length > 23) tag.substring(0, 23)
                }
            }

            DeepLinkResult.Status.NOT_FOUND -> {
                val tag = application.deepLinkTag
                "Deep link not found"
                if (tag != null && tag.length > 23) tag.substring(0, 23)
            }
            else -> {
                // Any status other than FOUND and NOT_FOUND lands here, and error may be null.
                val deepLinkError: DeepLinkResult.Error? = deepLinkResult.error
                val tag = application.deepLinkTag
                "There was an error getting Deep Link data: $deepLinkError"
                if (tag != null && tag.length > 23) tag.substring(0, 23)
            }
        }
    }
}
