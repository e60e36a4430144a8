/*
 * After a one-second pause, checks once per process whether the app may post notifications. If it
 * may not, it asks MainActivity to prompt the user to enable them. The once-only rule comes from a
 * flag kept on the application object.
 */
package app.drama.chapter

import androidx.core.app.NotificationManagerCompat
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.MainActivity
import kotlinx.coroutines.delay

class RecommendDialogCheck(private val activity: MainActivity) {

    /**
     * Must run in a coroutine; delay suspends without blocking the thread.
     */
    suspend fun execute () {
        delay(1000)
        // Runs once per process: asks to enable notifications when they are turned off.
        if(!DramaApplication.firstLaunchFlag) {
            // The flag is set before the check, so later calls skip the check even if it throws.
            DramaApplication.firstLaunchFlag = true
            var isEnabled = false
            // An exception leaves isEnabled false, so the prompt is still shown.
            try{
                val notificationManager = NotificationManagerCompat.from(DramaApplication.instance)
                isEnabled = notificationManager.areNotificationsEnabled()
            }catch (e: Exception) {
            }
            if(!isEnabled) {
                activity.openNotificationWhenDisable()
            }
        }
    }

}
