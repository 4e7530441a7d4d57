/*
 * Posts and cancels system notifications described by TXNotification objects. addNotification
 * builds a notification on NOTIFICATION_CHANNEL_ID and posts it under the object's getId, and both
 * removeNotification methods cancel by that same id. Removing therefore only works when given an
 * object whose id matches the posted one.
 */
package com.zalrero.retailexecution.ui.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationCompat;

import com.zalrero.retailexecution.TXApp;

public class TXNotifyManager {

    public static final String NOTIFICATION_CHANNEL_ID = "notification_channel_id";

    public static void addNotification(Context context, TXNotification notification) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        // Falls back to the launcher icon from the package info, which is itself 0 if the lookup
        // fails.
        int smallIcon = notification.icon > 0 ? notification.icon : getAppIcon(context);
        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notification.title);
        builder.setContentText(notification.message);

        // Inbox style shows the message as its single expanded line.
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(notification.message);
        builder.setStyle(inboxStyle);

        builder.setAutoCancel(true);

        // Posting happens only inside this branch, so a notification whose intent is null is built
        // but not shown.
        if (notification.getIntent() != null) {
            // Using getId as request code keeps pending intents for different notifications apart.
            // FLAG_UPDATE_CURRENT writes the new extras into an existing one with the same id, and
            // FLAG_IMMUTABLE meets the mutability flag that newer Android versions demand.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    notification.getId(),
                    notification.getIntent(),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(notification.getId(), builder.build());
            }
        }
    }

    public static void removeNotification(TXNotification notification) {
        // Uses the application context from TXApp, so callers need no context of their own.
        NotificationManager nManager = (NotificationManager) TXApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        nManager.cancel(notification.getId());
    }

    @Deprecated
    public static void removeNotification(Context context, TXNotification notification) {
        NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nManager.cancel(notification.getId());
    }

    public static int getAppIcon(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            return ai.icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
