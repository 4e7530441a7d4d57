/*
 * Base holder for a notification's title, message, tap intent, icon and type, which
 * TXNotifyManager reads when posting. Each subclass supplies getId, which serves both as the
 * system notification id and as the PendingIntent request code, so two notifications with equal
 * ids replace each other.
 */
package com.zalrero.retailexecution.ui.notifications;

import android.content.Intent;

public abstract class TXNotification {

    public String title;
    public String message;
    public Intent intent;
    /**
     * A value of 0 or less makes TXNotifyManager fall back to the app icon.
     */
    public int icon;
    public NotificationType notificationType;

    public TXNotification(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public abstract int getId();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
