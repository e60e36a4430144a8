/*
 * Emits whether the goods list has loaded to the view model's flow.
 */
package app.home.refresh

suspend fun updateGoodsListStateTask(
    viewModel: AppViewModel,
    loaded: Boolean
){
    viewModel
        .goodsLoadedFlow
        .emit(loaded)
}
