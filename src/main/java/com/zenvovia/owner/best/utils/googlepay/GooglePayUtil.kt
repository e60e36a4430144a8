/*
 * Wraps one Play Billing client for coin purchases. The init block builds the client with a
 * purchases listener but does not connect it, so startConnection (or checkConnection) has to run
 * before queries and consumes can succeed. Screens register PurchaseCallback objects per
 * LifecycleOwner through addCallback, and each purchase result is passed to the registered
 * callbacks whose owner is at least STARTED. A successful purchase is handed to the run extension
 * on the main-thread JobScope, which confirms it with the server and then calls consumePurchase.
 * An owner's callbacks are dropped when that owner is destroyed.
 */
package com.zenvovia.owner.best.utils.googlepay

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.ProductDetails
import app.analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zenvovia.owner.best.DramaApplication
import app.util2.MainThread
import kotlinx.coroutines.launch
import app.drama.chapter.PayIntentData

class GooglePayUtil {

    /**
     * PurchaseCallbackWrap always clears owners through this shared instance, whichever instance
     * the wrap was added to.
     */
    object SingletonHolder {
        val instance = GooglePayUtil()
    }

    companion object {
        /** What util's billing client tells its purchases listener. */
        @Suppress("UNCHECKED_CAST")
        fun onPurchasesUpdated(util: GooglePayUtil, billingResult: BillingResult, purchases: List<*>?) =
            util.purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchases as MutableList<Purchase>?)
    }

    /**
     * Assigned in the init block before the billing client is built, because the builder is given
     * this listener.
     */
    private val purchasesUpdatedListener: PurchasesUpdatedListener

    /**
     * Results reach only callbacks whose owner is at least STARTED at that moment; callbacks of
     * stopped screens miss them and do not receive them later.
     */
    interface PurchaseCallback {
        fun onPurchaseSuccess(purchases: List<Purchase>)

        fun onPurchaseFailed(billingResult: BillingResult)
    }

    /**
     * queryProductDetails calls only onSuccess or onError, followed by onFinished; onFailed and
     * onCancel are not called by it.
     */
    interface QueryProductCallback {
        fun onSuccess(productList: List<ProductDetails>)

        fun onFailed() {}

        fun onCancel()

        fun onError()

        fun onFinished() {}
    }

    /** What a product-details query answers; ProductDetailsCallback hands it on on the main thread. */
    interface ProductDetailsListener {
        fun onProductDetailsResponse(billingResult: BillingResult, productDetails: ArrayList<ProductDetails>)
    }

    /**
     * Same as startConnection, which returns at once when the client is already ready.
     */
    fun checkConnection() = startConnection()

    /** Asks Play for the details of these products; the answer goes to the callback. */
    fun queryProductDetails(productType: String, productIds: List<String?>, callback: QueryProductCallback) {
        // Null ids are dropped, so ["a", null] queries only "a".
        val products = productIds.filterNotNull().map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build() }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // If billingClient is null, no query is sent and the callback is never invoked.
        billingClient?.queryProductDetailsAsync(params, ProductDetailsCallback(this, object : ProductDetailsListener {
            override fun onProductDetailsResponse(billingResult: BillingResult, productDetails: ArrayList<ProductDetails>) {
                // onFinished runs after either outcome.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) callback.onSuccess(productDetails) else callback.onError()
                callback.onFinished()
            }
        }))
    }

    val tag = "PayDataManager"
    var billingClient: BillingClient? = null
    /**
     * Counts delayed reconnect attempts; retryConnection schedules no more once it reaches 3, and
     * it only grows in this class.
     */
    var retryCount = 0
    /**
     * Set when a retry is requested and cleared by the next setup or disconnect callback, so a
     * second failure report in between does not schedule a duplicate retry.
     */
    var connecting = false
    /**
     * Read by run when reporting an order; when it is null, source falls back to 1 and from and
     * bookId fall back to empty strings.
     */
    var payIntentData: PayIntentData? = null

    class PurchaseCallbackWrap(
        val owner: LifecycleOwner,
        val callback: PurchaseCallback
    ) : LifecycleEventObserver {
        /**
         * Each wrap registers its own observer, so two callbacks for one owner mean two observers;
         * on ON_DESTROY either one clears the owner's whole list.
         */
        init {
            owner.lifecycle.addObserver(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                SingletonHolder.instance.destroy(owner)
            }
        }
    }

    /**
     * destroy removes an owner's entry, and the wrap's observer calls destroy on ON_DESTROY, so
     * entries go away with their screen.
     */
    val callbacksByOwner = hashMapOf<LifecycleOwner, ArrayList<PurchaseCallbackWrap>>()

    /**
     * Lazy, so the scope is created on first use, at the first successful purchase.
     */
    val scope by lazy { JobScope() }

    /**
     * Besides dropping the owner's callbacks, this also calls startConnection, which returns at
     * once when the client is ready.
     */
    fun destroy(lifecycleOwner: LifecycleOwner) {
        startConnection()
        callbacksByOwner[lifecycleOwner]?.clear()
        callbacksByOwner.remove(lifecycleOwner)
    }

    fun addCallback(
        lifecycleOwner: LifecycleOwner,
        callback: PurchaseCallback
    ) {
        var callbacks = callbacksByOwner[lifecycleOwner]
        // An existing but empty list is replaced by a fresh one; a callback added twice is wrapped
        // twice and so notified twice.
        if (callbacks.isNullOrEmpty()) {
            callbacks = arrayListOf()
            callbacksByOwner[lifecycleOwner] = callbacks
        }
        callbacks.add(PurchaseCallbackWrap(lifecycleOwner, callback))
    }

    init {
        purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Success needs a non-null list whose first purchase names a product, and only
                    // that first product drives the server call in run; otherwise every STARTED
                    // callback hears a failure carrying this OK result.
                    if (purchases != null && purchases[0].products[0] != null) {
                        PayDataManager.log("PurchasesUpdatedCallback onSuccess ${purchases[0].products[0]}")
                        // Launched on the main-thread scope because run suspends on the server
                        // request.
                        scope.launch {
                            run(purchases, billingResult)
                        }
                    } else {
                        callbacksByOwner.forEach {
                            it.value.forEach {
                                if (it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    it.callback.onPurchaseFailed(billingResult)
                                }
                            }
                        }
                    }
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> { // 用户取消
                    // A null list, or any failure to read the first product id, yields an empty
                    // sku.
                    val sku = (try {
                        purchases?.get(0)?.products?.get(0)
                    } catch (e: Exception) {
                        ""
                    }) ?: "" // productIds
                    AnalyticsTracker.getInstance().trackEventWithParams("coin_cancel", mapOf("suk" to sku))
                    callbacksByOwner.forEach {
                        it.value.forEach {
                            if (it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                it.callback.onPurchaseFailed(billingResult)
                            }
                        }
                    }
                }

                else -> {
                    val sku = try {
                        purchases?.get(0)?.products?.get(0)
                    } catch (e: Exception) {
                        null
                    } // productIds

                    // Only the response code is reported here, for example "7" for a result code
                    // of 7.
                    AnalyticsTracker.getInstance().trackEventWithParams("coin_failed", mapOf("error" to "${billingResult.responseCode}"))
                    callbacksByOwner.forEach {
                        it.value.forEach {
                            if (it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                it.callback.onPurchaseFailed(billingResult)
                            }
                        }
                    }
                }
            }
        }

        // The client is built here but not connected.
        val billingClient = BillingClient.newBuilder(DramaApplication.instance)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        this.billingClient = billingClient
    }

    /**
     * 建立连接; 如果连接失败会尝试进行重连
     */
    fun startConnection() {
        // 添加是否已连接判断，避免重复连接
        billingClient.let {
            if (it?.isReady == true) {
                return
            }
        }
        billingClient?.startConnection(object : BillingClientStateListener {
            // 最多重连 3 次, 每次延迟 2 秒
            fun retryConnection() {
                // Repeat requests are no-ops while connecting is set; a new attempt is posted only
                // while retryCount is below 3.
                if (connecting) return
                connecting = true
                if (retryCount < 3) {
                    retryCount++
                    // 重连
                    MainThread.postDelayed({ startConnection() }, 2000L)
                }
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Cleared first so that retryConnection can schedule again after this result.
                connecting = false
                // On OK the application model is told payment can start; any other code goes to
                // the retry path.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // 可以往下走
                    DramaApplication.applicationModel.launchPayState(true)
                } else {
                    retryConnection()
                }
            }

            override fun onBillingServiceDisconnected() {
                connecting = false
                retryConnection()
            }
        })
    }

    fun consumePurchase(token: String, storeId: String, listener: ConsumeResponseListener?) {
        // RefreshOrdersAction runs before the consume request is sent; the result goes to
        // ConsumeResultHandler with the token, storeId and optional listener, and nothing is sent
        // if billingClient is null.
        DramaApplication.applicationModel.runAction(RefreshOrdersAction)
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        billingClient?.consumeAsync(
            consumeParams,
            ConsumeResultHandler(token, storeId, listener)
        )
    }

}
