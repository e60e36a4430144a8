package d3

/** The billing types under the names part of the app imports them by (see BillingClient.kt). */
typealias e_2 = com.android.billingclient.api.BillingResult
typealias g_2 = com.android.billingclient.api.ConsumeResponseListener
typealias h_2 = com.android.billingclient.api.ProductDetails
typealias i_2 = com.android.billingclient.api.ProductDetailsResponseListener
typealias j_2 = com.android.billingclient.api.PurchasesResponseListener
