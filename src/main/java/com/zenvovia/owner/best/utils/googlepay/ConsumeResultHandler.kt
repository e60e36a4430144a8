/*
 * Handles the result of consuming a purchase. On an OK response it records an analytics event and
 * saves a cache record of the purchase in the local database. If the consumed store id matches the
 * first member goods entry, it also posts a user info refresh to the main thread. For every
 * response code it logs the result and then forwards it to the optional next listener.
 */
package com.zenvovia.owner.best.utils.googlepay

import app.analytics.AnalyticsTracker
import app.data.entity.CacheEntry
import com.zenvovia.owner.best.DramaApplication
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import app.entrypoint.EntryPointResolver
import di.ApiService
import app.util2.MainThread
import app.util.AppUtils

class ConsumeResultHandler(
    private val token: String,
    private val storeId: String,
    private val nextCallback: ConsumeResponseListener?
) : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            AnalyticsTracker.getInstance().trackEvent("coin_order_consume")
            val orderEntity =
                CacheEntry(
                    purchaseToken = token,
                    storeId = storeId,
                    userId = AppUtils.getPrimaryUser()?.id ?: 0,
                    userInfo = "${AppUtils.getPrimaryUser()}"
                )
            EntryPointResolver.getEntryPoint(
                DramaApplication.instance,
                ApiService::class.java
            ).database().getBookDao().put(
                CacheEntry.withType(orderEntity, 3)
            )
            try {
                // An empty memberGoods list makes index 0 throw. The catch below turns that into
                // skipping the refresh.
                if (storeId == PayDataManager.memberGoods[0].storeId) {
                    MainThread.post { DramaApplication.applicationModel.sendUpdateUserInfo() }
                }
            } catch (e: Exception) {
                // an empty goods list is ignored
            }

        }
        logd(PayDataManager.TAG, "consume ${billingResult.responseCode} $purchaseToken")
        // The result is forwarded after the local work, and failed responses are forwarded as
        // well.
        nextCallback?.onConsumeResponse(billingResult, purchaseToken)
    }

}
