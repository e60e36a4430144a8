/*
 * Waits for the user's answer in a SettingsDialog, and only when the answer is true shows the
 * activity's progress bar and calls the network service's logout. Success, meaning non-null data
 * and code 0, logs an event, shows a toast and clears user data through the activity. Any nonzero
 * code hides the progress bar and shows a failure toast.
 */
package com.zenvovia.owner.best.ui.activity

import app.analytics.AnalyticsTracker
import android.view.View
import di.DramaApi
import com.zenvovia.owner.best.DramaApplication
import app.dialog.ContinuationResumer
import app.dialog.SettingsDialog
import kotlinx.coroutines.suspendCancellableCoroutine
import app.entrypoint.EntryPointResolver

class LogoutCoroutine(val activity: SettingActivity) {
    suspend fun run() {
        val dlg = SettingsDialog(activity)

        // Suspends until the ContinuationResumer set as onToggle resumes cont; its Boolean decides
        // whether the logout goes ahead.
        val confirmed = suspendCancellableCoroutine<Boolean> { cont ->
            dlg.show()

            dlg.onToggle = ContinuationResumer(cont)
        }

        if (!confirmed) {
            return
        }

        activity.mBinding.progressBar.setVisibility(View.VISIBLE)
        val pkg = DramaApplication.appName
        val apiService = EntryPointResolver.getEntryPoint(
            DramaApplication.instance,  // 使用 Application 作为上下文
            DramaApi::class.java
        ).netService()

        val res = apiService.logout()

        if (res.data != null && res.code == 0) {
            AnalyticsTracker.getInstance().trackEvent("profile_delete_success")
            activity.showToast("Delete Success")
            activity.clearAppUserData()
        }

        if (res.code != 0) {
            activity.mBinding.progressBar.setVisibility(View.GONE)
            activity.showToast("Delete Failed")
        }
    }

}
