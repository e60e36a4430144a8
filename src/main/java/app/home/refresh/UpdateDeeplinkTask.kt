/*
 * Pushes new deeplink data into the view model's attribution state.
 */
package app.home.refresh

import app.deeplink.DeeplinkData

suspend fun updateDeeplinkTask(
    viewModel: AppViewModel,
    deeplinkData: DeeplinkData
){
    viewModel
        .attributionState
        .emit(deeplinkData)
}
