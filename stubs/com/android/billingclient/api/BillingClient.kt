/*
 * Every answer comes later, through a callback posted to the main looper, not during the call. The
 * approved token and the set of paid tokens sit in the companion, so all clients share them, while
 * each client keeps its own unconsumed purchases.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for Google Play Billing (a billing service, not rebuilt). It connects, answers product
 * details for every product asked about, and answers every purchase as not paid (USER_CANCELED);
 * only a test's own call to approveNextPurchase makes the next purchase succeed, with that token.
 */
class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())
    private val unconsumed = mutableListOf<Purchase>()

    var isReady = false
        private set

    /**
     * Setup always reports OK here and onBillingServiceDisconnected is never called, whereas Play
     * Billing can report a disconnect.
     */
    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = params.productList.map { ProductDetails(it.productId, it.productType) }
        main.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), ArrayList(details)) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productDetailsParamsList.firstOrNull()?.productDetails?.productId ?: ""
        val token = approvedToken
        approvedToken = null
        main.post {
            if (token == null) {
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            } else {
                val purchase = Purchase(token, listOf(productId), Purchase.PurchaseState.PURCHASED)
                paid.add(token)
                unconsumed.add(purchase)
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(purchase))
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = unconsumed.removeAll { it.purchaseToken == params.purchaseToken }
        val result = BillingResult(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)
        main.post { listener.onConsumeResponse(result, params.purchaseToken) }
    }

    /**
     * productType is ignored, so every unconsumed purchase comes back. Play Billing returns only
     * purchases of the type asked for.
     */
    fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) {
        val purchases = unconsumed.toMutableList()
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases) }
    }

    companion object {
        private var approvedToken: String? = null
        private val paid = mutableSetOf<String>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** A test's own call: the next purchase is paid, with this purchase token. */
        @JvmStatic
        fun approveNextPurchase(purchaseToken: String) {
            approvedToken = purchaseToken
        }

        /** Whether billing handed this purchase token out as paid (what the backend asks Google Play). */
        @JvmStatic
        fun isPaid(purchaseToken: String) = purchaseToken in paid
    }
}

class BillingResult(val responseCode: Int)

class Purchase(val purchaseToken: String, val products: List<String>, val purchaseState: Int) {
    object PurchaseState {
        const val PURCHASED = 1
    }

    /**
     * This is always false here, and there is no acknowledgePurchase. In Play Billing it tells
     * whether the purchase was acknowledged.
     */
    val isAcknowledged: Boolean get() = false
}

class ProductDetails(val productId: String, val productType: String)

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = BillingClient.ProductType.INAPP
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<Product> = emptyList()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?) {
        class Builder {
            private var details: ProductDetails? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun build() = ProductDetailsParams(details)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: ArrayList<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}
