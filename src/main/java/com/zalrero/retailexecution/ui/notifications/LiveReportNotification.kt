/*
 * Live-report notification whose id hashes its type value combined with the store uid.
 */
package com.zalrero.retailexecution.ui.notifications

class LiveReportNotification(val storeUid: String) : TXNotification(NotificationType.LIVE_REPORT) {
    override fun getId(): Int = (notificationType.value + storeUid).hashCode()
}
