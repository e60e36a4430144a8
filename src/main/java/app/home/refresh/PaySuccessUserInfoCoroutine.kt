package app.home.refresh

import com.zenvovia.owner.best.DramaApplication

/**
 * AppViewModel.paySuccessUserInfo 的 suspend 实现：向 applicationModel 的 paySuccessFlow 发送一次 true。
 */
suspend fun AppViewModel.paySuccessUserInfo() {
    // The flow lives on the application object, so collectors outside this view model receive it
    // too.
    DramaApplication.applicationModel.paySuccessFlow.emit(true);
}
