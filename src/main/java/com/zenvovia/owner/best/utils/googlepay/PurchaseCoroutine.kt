package com.zenvovia.owner.best.utils.googlepay

import app.entrypoint.EntryPointResolver
import androidx.lifecycle.Lifecycle
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.NetService
import db.GoogleOrderRecord
import di.ApiService
import di.DramaApi
import track.FBTrackEventUtil
import user.UserDataManager

/**
 * Runs on the main dispatcher from JobScope: save a local record, report to the server, then
 * notify callbacks and consume.
 */
suspend fun GooglePayUtil.run(purchases: List<Purchase>, billingResult: BillingResult) {

    try {
        val productId = purchases[0].products[0]
        // An unknown product id returns here with no callback at all.
        val goods = GooglePayConfig.findProductForStoreId(productId) ?: return

        // 保存本地订单记录
        val orderRecord = GoogleOrderRecord(
            purchases[0].purchaseToken,
            goods.storeId,
            UserDataManager.userInfoData?.id ?: 0,
            UserDataManager.userInfoData.toString()
        )
        // The record is saved before the server call, so the token stays stored if that call
        // fails.
        EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database().getBookDao().put(orderRecord)
        FBTrackEventUtil.getInstance().logEvent("coin_order_request", mapOf("from" to "normal"))
        val service = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()

        val intentData = payIntentData
        val response = service.googlePay(
            NetService.PayOrder(
                purchases[0].purchaseToken,
                goods.storeId,
                goods.id,
                "com.zenvovia.owner.best",
                (GooglePayConfig.goodsList ?: GooglePayConfig.defaultGoodsList)?.tempId ?: 0,
                intentData?.clickPosition ?: 1,
                intentData?.currentPage ?: "",
                intentData?.sourcePage ?: ""
            )
        )

        // Success needs both non-null data and code 0; code 0 with null data matches neither
        // branch and notifies no one.
        if (response.data != null && response.code == 0) {
            FBTrackEventUtil.getInstance().logEvent(
                "coin_order_success", mapOf(
                    "from" to "normal",
                    "price" to goods.price.toString()
                )
            )
            FBTrackEventUtil.getInstance().logPurchase(goods.storeId, goods.price)

            callbacksByOwner.forEach {
                it.value.forEach {

                    if (it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        it.callback.onPurchaseSuccess(purchases)
                    }
                }
            }
            GooglePayConfig.log("googlePay onSuccess to consume")

            // 更新本地订单记录状态后再消耗
            EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database().getBookDao()
                .insert(GoogleOrderRecord.withStatus(orderRecord, 2))

            consumePurchase(
                purchases[0].purchaseToken,
                goods.storeId
            ) { _, _ -> }
        }

        if (response.code != 0) {
            //需要有创建订单失败的上报
            FBTrackEventUtil.getInstance().logEvent("coin_order_failed", mapOf("from" to "normal"))

            callbacksByOwner.forEach {
                it.value.forEach {
                    if (it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        it.callback.onPurchaseFailed(billingResult)
                    }
                }
            }
            GooglePayConfig.log("googlePay onFail ${response.msg}")
        }
    } catch (e: Exception) {
        callbacksByOwner.forEach {
            it.value.forEach {
                if (it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    it.callback.onPurchaseFailed(billingResult)
                }
            }
        }
    }
}
