/*
 * Recovers Google Play in-app purchases that the app has not finished processing. restorePurchases
 * connects the shared GooglePayUtil singleton and registers a lifecycle-bound purchase callback.
 * runRestoreCheck waits for true values on the application's restoreFlow and queries "inapp"
 * purchases. For each purchase that is not skipped, it looks up the stored order by purchase token
 * and re-sends it to the server through netService.googlePay. The stored entry is rewritten with
 * type 1 before that request and type 2 after a successful reply, and the purchase is then
 * consumed. onSuccess and onFail report to the caller and may each run more than once.
 */
package app.home.refresh

import app.analytics.AnalyticsTracker
import app.drama.chapter.TaskCallbackAdapter
import app.entrypoint.EntryPointResolver
import app.util.AppUtils
import app.util2.ToastUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.NetService
import com.zenvovia.owner.best.utils.googlepay.GooglePayUtil
import com.zenvovia.owner.best.utils.googlepay.GooglePayUtil.SingletonHolder
import com.zenvovia.owner.best.utils.googlepay.PayDataManager
import com.zenvovia.owner.best.utils.googlepay.PurchasesQueryCallback

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.data.entity.CacheEntry

import di.ApiService
import di.DramaApi

/**
 * The LifecycleOwner comes from the assisted factory rather than the DI graph, so each screen
 * creates its own instance with its own owner.
 */
class GooglePlayViewModel @AssistedInject constructor(
    @Assisted private val lifecycleOwner: LifecycleOwner
) : ViewModel() {

    /**
     * The connection is started before the callback is registered. The callback is tied to
     * lifecycleOwner, so its delivery depends on that owner's lifecycle as GooglePayUtil handles
     * it.
     */
    fun restorePurchases(onDone: (() -> Unit)? = null) {
        SingletonHolder.instance.run {
            startConnection()
            addCallback(lifecycleOwner, PurchaseCallback(onDone))
        }
    }

    /**
     * Forwards only successful purchases to the caller's onDone.
     */
    private class PurchaseCallback(private val onDone: (() -> Unit)?) : GooglePayUtil.PurchaseCallback {
        override fun onPurchaseSuccess(purchases: List<Purchase>) {
            // onDone runs before the purchase list is read, so the caller is notified whatever the
            // list holds.
            onDone?.invoke()
            purchases?.get(0)?.let {
                val productId = it.products[0]
            }
        }

        /**
         * A failed purchase is ignored, so onDone is not called in that case.
         */
        override fun onPurchaseFailed(billingResult: BillingResult) {}
    }

    // 在 ViewModel 内监听全局状态 (RestoreFlow)
    fun runRestoreCheck(onSuccess: (() -> Unit)?, onFail: (() -> Unit)?) {
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared. A
        // later call to runRestoreCheck starts a second, independent collector.
        viewModelScope.launch {
            // collectLatest 确保如果有新的触发，会取消之前的任务，适合 UI/状态监听
            DramaApplication.instance.restoreFlow.collectLatest {
                val flow = it
                // Only true values trigger the check; false values are collected and ignored.
                if (flow) {
                    // onSuccess is called as soon as the flag is true, before any purchase is
                    // queried, so it does not mean a purchase was restored.
                    onSuccess?.invoke()
                    flow.let {
                        SingletonHolder.instance.let { googlePayUtil ->
                            googlePayUtil.startConnection()
                            // 异步查询 inapp 订单，等待回调结果
                            val queryPur = suspendCoroutine<List<Purchase>?> { continuation ->
                                googlePayUtil.billingClient!!.queryPurchasesAsync(
                                    "inapp",
                                    PurchasesQueryCallback(continuation)
                                )
                            }
                            // Only an empty list leads to onFail, after a 1500 ms pause. A null
                            // result does nothing and calls neither callback.
                            if (queryPur != null && queryPur.isEmpty()) {
                                delay(1500)
                                onFail?.invoke()
                            }
                            // Each purchase is handled on its own, so one purchase can call onFail
                            // while others still go on to the server.
                            queryPur?.forEach pur@{ purchase ->
                                PayDataManager.log(
                                    "restoreCheck queryPurchase :" + purchase.isAcknowledged + "  purchaseState:" + purchase.purchaseState
                                )
                                // Purchases that are acknowledged and have purchaseState 2 are
                                // skipped. Every other combination goes through the restore path.
                                if (purchase.isAcknowledged == true && purchase.purchaseState == 2) {
                                    //不处理
                                } else {
                                    //未确认的订单，查询历史订单Token查看用户是否完成支付有则重新走消耗接口。
                                    try {
                                        // The local DAO is keyed by purchase token. A purchase
                                        // made on another install, or whose record was never
                                        // stored, gives null.
                                        val purchasePayInfo =
                                            EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database()
                                                .getBookDao().get(
                                                    purchase.purchaseToken
                                                )
                                        // Without a stored order there is nothing to send to the
                                        // server, so the user is shown a toast and onFail is
                                        // called for this purchase.
                                        if (purchasePayInfo == null) {
                                            AnalyticsTracker.getInstance().trackEvent(
                                                "order_not_found",
                                                mapOf(
                                                    "reson" to purchase.purchaseToken.toString(),
                                                    "userid" to (AppUtils.getPrimaryUser()?.id ?: "")
                                                        .toString()
                                                )
                                            )

                                            ToastUtils.show("The payment order verification fails, a refund will be automatically made within three days. For other questions, please contact customer service.")
                                            PayDataManager.log("restoreCheck getPurchasePayInfo == null")
                                            onFail?.invoke()

                                        } else {
                                            // A different user id only triggers tracking and a
                                            // toast. The restore still continues and sends the
                                            // order stored for the other user.
                                            if (purchasePayInfo.userId != AppUtils.getPrimaryUser()?.id) {
                                                AnalyticsTracker.getInstance().trackEvent(
                                                    "order_user_diff",
                                                    mapOf(
                                                        "reson" to purchase.purchaseToken.toString(),
                                                        "userid" to (AppUtils.getPrimaryUser()?.id
                                                            ?: "").toString(),
                                                        "payuserid" to purchasePayInfo.userId.toString()
                                                    )
                                                )
                                                ToastUtils.show(
                                                    "If there are payment problems due to account"
                                                            + " switching, please contact customer service."
                                                )
                                            }
                                            //开始补单逻辑，发起支付请求。
                                            //netservice 中的 googlePay方法。
                                            val goodItem = purchasePayInfo.storeId.let { goodsid ->
                                                PayDataManager.goodsMap[goodsid]
                                            }
                                            // If storeId is not in goodsMap, for example before
                                            // the product list has loaded, nothing further happens
                                            // for this purchase and neither callback is called.
                                            goodItem?.let { good ->
                                                var item = CacheEntry.withType(purchasePayInfo, 1)
                                                EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java)
                                                    .database().getBookDao().put(
                                                        item
                                                    )
                                                // Tagged "restore" so these requests can be told
                                                // apart from orders placed in the normal purchase
                                                // flow.
                                                AnalyticsTracker.getInstance().trackEvent(
                                                    "coin_order_request",
                                                    mapOf("from" to "restore")
                                                )
                                                val netService =
                                                    EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java)
                                                        .netService()
                                                // The server request carries the purchase token, the
                                                // product ids, the package name and the stored book
                                                // and chapter. tempId falls back from goodsList to
                                                // cachedGoodsList, then to 0 if both are null.
                                                netService.googlePay(
                                                    NetService.PayOrder(
                                                        purchase.purchaseToken,
                                                        good.storeId,
                                                        good.id,
                                                        "com.zenvovia.owner.best",
                                                        PayDataManager.goodsList?.tempId ?: PayDataManager.cachedGoodsList?.tempId
                                                        ?: 0, 1, item.bookId, item.chapterId
                                                    )

                                                ).apply {
                                                    // A code of 0 alone is not enough: a null data skips
                                                    // tracking, the type 2 update and consumption, and
                                                    // does not call onFail.
                                                    if (code == 0) {
                                                        data?.let {
                                                            AnalyticsTracker.getInstance().trackEvent(
                                                                "coin_order_success",
                                                                mapOf(
                                                                    "from" to "restore",
                                                                    "price" to good.price.toString()
                                                                )
                                                            )

                                                            // Revenue is reported only after the server has
                                                            // accepted the order.
                                                            AnalyticsTracker.getInstance().trackPurchase(
                                                                good.storeId,
                                                                good.price
                                                            )
                                                            PayDataManager.log("restoreCheck googlePay onSuccess to consume")
                                                            // The entry is marked with type 2 before consumption
                                                            // starts, so it stays at type 2 even if consuming
                                                            // then fails.
                                                            item =
                                                                CacheEntry.withType(item, 2)
                                                            EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java)
                                                                .database().getBookDao().put(
                                                                    item
                                                                )
                                                            // The connection is started again before consuming.
                                                            // The lambda passed to TaskCallbackAdapter is the
                                                            // one that calls onFail.
                                                            SingletonHolder.instance.run {
                                                                startConnection()
                                                                consumePurchase(
                                                                    purchase.purchaseToken,
                                                                    good.storeId,
                                                                    TaskCallbackAdapter({
                                                                        onFail?.invoke()
                                                                    }, 0))
                                                            }

                                                        }
                                                    } else {
                                                        // A non-zero code is tracked as a failed restore
                                                        // request. The entry stays at type 1 and the
                                                        // purchase is not consumed.
                                                        AnalyticsTracker.getInstance().trackEvent(
                                                            "coin_order_failed",
                                                            mapOf("from" to "restore")
                                                        )
                                                        onFail?.invoke()
                                                        PayDataManager.log("restoreCheck googlePay onFail " + msg)
                                                    }

                                                }

                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Any exception from the DAO, the entry point lookup or
                                        // the network call ends handling of this purchase only.
                                        // The loop moves on to the next one.
                                        PayDataManager.log("restoreCheck googlePay Exception $e")
                                        onFail?.invoke()
                                    }


                                }
                            }
                        }

                    }
                }

            }
        }
    }

    // onCleared 是 ViewModel 销毁时调用的。
    // 通常不需要取消 coroutine (viewModelScope 会自动取消)。
    override fun onCleared() {
        // Nothing extra to release here; only the base implementation runs.
        super.onCleared()
    }

    // Assisted Injection 工厂接口
    @AssistedFactory
    interface Factory {
        /**
         * Dagger generates this implementation and passes the given lifecycleOwner into the
         * assisted constructor parameter.
         */
        fun create(lifecycleOwner: LifecycleOwner): GooglePlayViewModel
    }
}
