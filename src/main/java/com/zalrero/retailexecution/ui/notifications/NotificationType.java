/*
 * Kinds of notification, each tied to a fixed string value; fromValue maps such a string back to
 * its constant, or to null for an unknown or null string.
 */
package com.zalrero.retailexecution.ui.notifications;

public enum NotificationType {
    VISIT_SUMMARY("visit_summary"),
    LIVE_REPORT("live_report"),
    START_VISIT("start_visit");

    public final String value;

    NotificationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static NotificationType fromValue(String value) {
        for (NotificationType type : values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
