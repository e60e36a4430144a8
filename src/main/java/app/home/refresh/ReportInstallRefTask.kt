/*
 * Reports the stored install referrer at most once per MMKV store. A flag is checked and set
 * before the referrer is read and sent.
 */
package app.home.refresh

import app.entrypoint.EntryPointResolver
import com.zenvovia.owner.best.DramaApplication
import com.tencent.mmkv.MMKV
import di.DramaApi

suspend fun reportInstallRefTask() {
    val sharedPreferences = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
    // The install referrer is reported only once
    val isAlreadySent = sharedPreferences.getBoolean("sp_isreportinstallref",false)
    if(isAlreadySent){
        return
    }
    // The flag is set before the empty check and the request, so a missing referrer or a failed
    // send is never retried.
    sharedPreferences.putBoolean("sp_isreportinstallref",true)
    val installRef = sharedPreferences.getString("sp_installrefvalue","")
    if(installRef.isNullOrEmpty()){
        return
    }
    val s = DramaApplication.appName
    val entryPoint = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java)
    // Unlike the app-open report, exceptions from this request reach the caller.
    val result = entryPoint.netService().reportInstallRef(installRef)
    if (result.code == 0) {
        // success is only logged
    }
}
