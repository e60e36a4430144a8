/*
 * Connects the billing client's purchase query callback to a coroutine. It resumes the given
 * continuation with the list of purchases that comes back.
 */
package com.zenvovia.owner.best.utils.googlepay

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PurchasesQueryCallback(
    private val continuation: Continuation<List<Purchase>>
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: MutableList<Purchase>) {
        // The billing result is not checked here, so the caller receives the list as delivered,
        // which may be empty.
        continuation.resume(list)
    }

}
