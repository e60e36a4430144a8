/*
 * Receives product details from the billing client and logs the response code and item count. It
 * then posts the same result to the wrapped listener through MainThread, so the listener does not
 * run in this callback's own call.
 */
package com.zenvovia.owner.best.utils.googlepay

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import app.util2.MainThread

class ProductDetailsCallback(
    private val googlePayUtil: GooglePayUtil,
    listener: GooglePayUtil.ProductDetailsListener
) : ProductDetailsResponseListener {
    private val listener: GooglePayUtil.ProductDetailsListener = listener

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productdetails: ArrayList<ProductDetails>
    ) {
        logd(
            googlePayUtil.tag,
            "onProductDetailsResponse:${billingResult.responseCode} productdetails:${productdetails.size}"
        )
        // The list is passed on as received, including when it is empty. The result is forwarded
        // whatever the response code is.
        MainThread.post { listener.onProductDetailsResponse(billingResult, productdetails) }
    }
}
