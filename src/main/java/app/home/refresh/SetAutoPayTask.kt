/*
 * Sends the auto-buy setting to the server and, on success, updates the cached user in memory, in
 * MMKV and in the user flow, then runs the success callbacks. Success needs code 0 and non-null
 * data. Any nonzero code runs the failure callbacks. Code 0 with null data runs neither set of
 * callbacks.
 */
package app.home.refresh

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.entrypoint.EntryPointResolver
import app.util.AppUtils
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.NetService
import com.tencent.mmkv.MMKV
import json.JsonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import di.DramaApi

suspend fun setAutoPayTask(
    bookAutoPay: Boolean,
    viewModel: AppViewModel,
    onSuccess: (() -> Unit)? = null,
    onSuccessJob: (() -> Job)? = null,
    onFail: (() -> Unit)? = null,
    onFailJob: (() -> Job)? = null
) {
    val s = DramaApplication.appName
    val entryPoint = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java)
    // The server takes the flag as a string: true becomes "1" and false becomes "0".
    val req = NetService.AutoReq(if (bookAutoPay) "1" else "0")
    val result = entryPoint.netService().openAutoBuy(req)
    result.data?.takeIf { result.code == 0 }?.let {
        // This update is launched on the view model scope, so onSuccess may run before the cached
        // user changes.
        viewModel.viewModelScope.launch {
            Log.d("devtag", "setAutoPay bookAutoPay= $bookAutoPay")
            val s = DramaApplication.appName
            DramaApplication
                .applicationModel
                .userInfoFlow
                .value
                ?.copy(bookAutoPay = if (bookAutoPay) 1 else 0)
                ?.let {
                    val strUser = JsonUtils.toJson(it)
                    MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                        .putString("SP_PRIMARY_USER", strUser)
                    AppUtils.primaryUser = it
                    DramaApplication
                        .applicationModel
                        .userInfoFlow
                        .emit(it)
                }
        }
        onSuccess?.invoke()
        onSuccessJob?.invoke()
    }
    if (result.code != 0) {
        onFail?.invoke()
        onFailJob?.invoke()
    }

}
