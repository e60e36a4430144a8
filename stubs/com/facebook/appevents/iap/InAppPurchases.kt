// Stand-in for the Facebook SDK's in-app purchase tracking internals (analytics, not rebuilt) that
// the first commit's merged callbacks name: they track nothing.
package com.facebook.appevents.iap

object `InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2` {
    @JvmStatic
    fun a() {}

    @JvmStatic
    fun b() {}
}

class InAppPurchaseBillingClientWrapper {
    companion object {
        @JvmStatic
        fun a(wrapper: InAppPurchaseBillingClientWrapper, then: Runnable) {}
    }
}
