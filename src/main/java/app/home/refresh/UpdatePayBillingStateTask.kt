/*
 * Emits billing readiness to the view model's billingReadyFlow.
 */
package app.home.refresh

suspend fun updatePayBillingStateTask(
    viewModel: AppViewModel,
    ready: Boolean
){
    viewModel
        .billingReadyFlow
        .emit(ready)
}
