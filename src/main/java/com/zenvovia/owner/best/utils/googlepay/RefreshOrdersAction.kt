/*
 * Function value that asks the application model to refresh orders; consumePurchase runs it first.
 */
package com.zenvovia.owner.best.utils.googlepay

import com.zenvovia.owner.best.DramaApplication

val RefreshOrdersAction: () -> Unit = {
    DramaApplication.applicationModel.refreshOrders()
}
