// Play Billing's names under a renamed package (a merged callback's): the served billing client's types.
package billing

typealias BillingResult = com.android.billingclient.api.BillingResult
typealias PurchaseListener = com.android.billingclient.api.ConsumeResponseListener
