/*
 * Emits whether the token has expired to the view model's tokenExpireFlow.
 */
package app.home.refresh

suspend fun setTokenExpireTask(
    viewModel: AppViewModel,
    isExpire: Boolean
){
    viewModel
        .tokenExpireFlow
        .emit(isExpire)
}
