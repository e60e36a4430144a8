// Stand-in for the OneSignal push SDK (a push service, not rebuilt): no connection; deliver() hands a
// notification to the extension that the manifest registers, as a push arriving would.
package com.onesignal

import android.content.Context
import android.content.pm.PackageManager

object OneSignal {
    interface OSRemoteNotificationReceivedHandler {
        fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent)
    }

    /** A push arrives: the registered extension gets it; answers what it completes with (null: not shown). */
    @JvmStatic
    fun deliver(context: Context, notification: OSNotification): OSNotification? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val name = info.metaData?.getString("com.onesignal.NotificationServiceExtension") ?: return notification
        val event = OSNotificationReceivedEvent(notification)
        (Class.forName(name).getDeclaredConstructor().newInstance() as OSRemoteNotificationReceivedHandler)
            .remoteNotificationReceived(context, event)
        return event.shown
    }
}

class OSNotification(@JvmField val launchURL: String?)

class OSNotificationReceivedEvent(@JvmField val notification: OSNotification) {
    var shown: OSNotification? = null
        private set

    fun complete(notification: OSNotification?) {
        shown = notification
    }
}

/** Stand-in for OneSignal's bundled copy of Kotlin's progression helper that app.ranges.CharRange calls. */
object y2_2 {
    /** The last element of the upward progression from [start] to [end] by [step] (CharRange steps by 1). */
    @JvmStatic
    fun d(start: Int, end: Int, step: Int): Int = if (start >= end) end else end - Math.floorMod(end - start, step)
}

/** The notification restore data that a Firebase Auth copy's merged class also keeps: timestamp and payload. */
interface j_2 {
    fun a(timestamp: Long?)

    fun c(value: String?)
}
