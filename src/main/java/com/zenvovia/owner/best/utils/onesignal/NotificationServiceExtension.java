/*
 * Handles each remote OneSignal notification as it arrives: when it carries a launch URL, the URL
 * path is mapped to a type and sent as a push_show analytics event, then the notification is
 * handed back unchanged.
 */
package com.zenvovia.owner.best.utils.onesignal;

import app.util.MapUtils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.onesignal.OSNotification;

import app.path.PathTypeUtils;

import java.util.HashMap;

import app.analytics.AnalyticsTracker;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.notification;
        String link = notification.launchURL;
        Log.d("devtag", "remoteNotificationReceived launchURL = " + link);
        // Notifications without a launch URL skip the analytics event but still reach the complete
        // call below.
        if (!TextUtils.isEmpty(link)) {
            Uri uri = Uri.parse(link);
            String pathType = PathTypeUtils.getType(uri.getPath());
            HashMap map = MapUtils.of("type", pathType);
            AnalyticsTracker.getInstance().trackEventWithParams("push_show", map);
        }
        // Reached on both paths, so OneSignal always gets the original notification back for
        // display.
        notificationReceivedEvent.complete(notification);
    }

}
