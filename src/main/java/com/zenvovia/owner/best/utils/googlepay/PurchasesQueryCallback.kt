package com.zenvovia.owner.best.utils.googlepay

import com.android.billingclient.api.Purchase
import d3.e_2
import d3.j_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PurchasesQueryCallback(
    private val continuation: Continuation<List<Purchase>>
) : j_2 {
    override fun onQueryPurchasesResponse(billingResult: e_2, list: MutableList<Purchase>) {
        // The result code is ignored, so the list is resumed even on failure.
        continuation.resume(list)
    }

}
