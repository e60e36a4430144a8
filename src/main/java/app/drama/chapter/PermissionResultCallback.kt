/*
 * Handles the result of a PermissionUtils request for MainActivity. A grant calls the activity's
 * hasNotificaionPermission. A denial tracks a reject_push_key event and records the notification
 * permission as false in the application model. Each path catches and drops its own exceptions.
 */
package app.drama.chapter

import com.blankj.utilcode.util.PermissionUtils

import app.analytics.AnalyticsTracker
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.MainActivity

class PermissionResultCallback(val activity: MainActivity) : PermissionUtils.FullCallback {

    override fun onGranted(granted: List<String>) {
        try {
            activity.hasNotificaionPermission()
            "onGranted ${granted[0]}"
        } catch (e: Exception) {
        }
    }

    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
        try {
            // Tracking and the model update share one try, so if trackEvent throws,
            // setNotificationPermission is skipped.
            AnalyticsTracker.getInstance().trackEvent("reject_push_key")
            DramaApplication.applicationModel.setNotificationPermission(false)
            "deniedForever ${deniedForever[0]}, denied ${denied[0]}"
        } catch (e: Exception) {
        }
    }
}
