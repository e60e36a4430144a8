package app.home.refresh

/**
 * AppViewModel.adsdkInited 的 suspend 实现
 */
suspend fun AppViewModel.adsdkInited() {
    // Emits true on every call. The caller suspends until the emit completes.
    loadingState.emit(true)
}
