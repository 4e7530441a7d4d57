/*
 * Start-visit notification whose id hashes its type value combined with the store uid.
 */
package com.zalrero.retailexecution.ui.notifications

class StartVisitNotification(val storeUid: String) : TXNotification(NotificationType.START_VISIT) {
    override fun getId(): Int = (notificationType.value + storeUid).hashCode()
}
