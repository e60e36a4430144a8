package com.zenvovia.owner.best.utils.googlepay

import com.android.billingclient.api.ProductDetails
import d3.e_2
import d3.i_2
import app.util2.MainThread

class ProductDetailsCallback(
    private val googlePayUtil: GooglePayUtil,
    listener: GooglePayUtil.ProductDetailsListener
) : i_2 {
    /**
     * ProductListener must be a subtype of GooglePayUtil.ProductDetailsListener for this
     * assignment to compile.
     */
    private val listener: GooglePayUtil.ProductDetailsListener = listener

    override fun onProductDetailsResponse(
        billingResult: e_2,
        productdetails: ArrayList<ProductDetails>
    ) {
        logd(
            googlePayUtil.tag,
            "onProductDetailsResponse:${billingResult.responseCode} productdetails:${productdetails.size}"
        )
        // The listener runs on the main thread whatever the result code.
        MainThread.post { listener.onProductDetailsResponse(billingResult, productdetails) }
    }
}
