/*
 * Event carrying the TXNotification that was received, set at construction and read back through
 * getNotification.
 */
package com.zalrero.retailexecution.eventbus;

import com.zalrero.retailexecution.ui.notifications.TXNotification;

public class NotificationReceivedEvent {

    public TXNotification notification;

    public NotificationReceivedEvent(TXNotification notification) {
        this.notification = notification;
    }

    public TXNotification getNotification() {
        return notification;
    }
}
