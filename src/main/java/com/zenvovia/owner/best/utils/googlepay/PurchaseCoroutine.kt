/*
 * Confirms a completed purchase with the server, then notifies screens and consumes it. run takes
 * the first purchase's first product, looks up the matching goods, saves a local order record, and
 * posts a PayOrder built from the purchase token, the goods and payIntentData. Only a response
 * with code 0 and data leads to success callbacks, a status-2 record update and consumePurchase. A
 * non-zero code or any exception sends onPurchaseFailed to STARTED owners instead.
 */
package com.zenvovia.owner.best.utils.googlepay

import app.data.entity.CacheEntry
import app.util.AppUtils
import app.analytics.AnalyticsTracker
import app.entrypoint.EntryPointResolver
import androidx.lifecycle.Lifecycle
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zenvovia.owner.best.DramaApplication
import app.home.refresh.paySuccessUserInfo
import com.zenvovia.owner.best.net.NetService
import di.ApiService
import di.DramaApi

suspend fun GooglePayUtil.run(purchases: List<Purchase>, billingResult: BillingResult) {

    try {
        val productId = purchases[0].products[0]
        // An unknown product id ends here with no callback, and the purchase is left unconsumed.
        val goods = PayDataManager.findProductForStoreId(productId) ?: return

        // 保存本地订单记录
        val orderRecord = CacheEntry(
            purchases[0].purchaseToken,
            goods.storeId,
            AppUtils.getPrimaryUser()?.id ?: 0,
            AppUtils.getPrimaryUser().toString()
        )
        EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database().getBookDao().put(orderRecord)
        AnalyticsTracker.getInstance().trackEventWithParams("coin_order_request", mapOf("from" to "normal"))
        val service = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()

        val intentData = payIntentData
        // tempId comes from goodsList, else from cachedGoodsList, else 0.
        val response = service.googlePay(
            NetService.PayOrder(
                purchases[0].purchaseToken,
                goods.storeId,
                goods.id,
                "com.zenvovia.owner.best",
                (PayDataManager.goodsList ?: PayDataManager.cachedGoodsList)?.tempId ?: 0,
                intentData?.source ?: 1,
                intentData?.from ?: "",
                intentData?.bookId ?: ""
            )
        )

        // Code 0 with null data matches neither this block nor the next one, so no callback fires
        // and the purchase is not consumed.
        if (response.data != null && response.code == 0) {
            AnalyticsTracker.getInstance().trackEventWithParams(
                "coin_order_success", mapOf(
                    "from" to "normal",
                    "price" to goods.price.toString()
                )
            )
            AnalyticsTracker.getInstance().trackPurchase(goods.storeId, goods.price)

            callbacksByOwner.forEach {
                it.value.forEach {

                    if (it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        it.callback.onPurchaseSuccess(purchases)
                    }
                }
            }
            PayDataManager.log("googlePay onSuccess to consume")
            // the screens waiting on a purchase (the coin dialog, the detail's unlock) hear of it
            DramaApplication.applicationModel.paySuccessUserInfo()

            // 更新本地订单记录状态后再消耗
            EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database().getBookDao()
                .put(CacheEntry.withType(orderRecord, 2))

            // Consuming only after the server accepted the order leaves failed orders unconsumed;
            // the empty listener ignores the consume result.
            consumePurchase(
                purchases[0].purchaseToken,
                goods.storeId
            ) { _, _ -> }
        }

        if (response.code != 0) {
            //需要有创建订单失败的上报
            AnalyticsTracker.getInstance().trackEventWithParams("coin_order_failed", mapOf("from" to "normal"))

            callbacksByOwner.forEach {
                it.value.forEach {
                    if (it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        it.callback.onPurchaseFailed(billingResult)
                    }
                }
            }
            PayDataManager.log("googlePay onFail ${response.msg}")
        }
    } catch (e: Exception) {
        // Any exception, whether from the lookup, the database write or the network call, reports
        // a failure carrying the original OK billing result.
        callbacksByOwner.forEach {
            it.value.forEach {
                if (it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    it.callback.onPurchaseFailed(billingResult)
                }
            }
        }
    }
}
