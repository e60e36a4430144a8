/*
 * Sends an app-open report with an empty parameter map through the entry point's network service.
 * Every exception is swallowed, so callers never see a failure.
 */
package app.home.refresh

import app.entrypoint.EntryPointResolver
import com.zenvovia.owner.best.DramaApplication
import di.DramaApi

suspend fun reportAppOpenTask() {
    try {
        val s = DramaApplication.appName
        val entryPoint = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java)
        val params = emptyMap<String, Any>()
        val result = entryPoint.netService().reportOpen(params)
        // Code 0 with null data matches neither branch.
        if (result.data != null && result.code == 0) {
            // success is only logged
        }
        if (result.code != 0) {
            // failure is only logged
        }
    } catch (e: Exception) {
        // reporting failures are ignored
    }
}
