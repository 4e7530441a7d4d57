/*
 * Visit-summary notification for one store. Its id is the hash of the type value joined with
 * storeUid, so repeated notifications for the same store replace one another.
 */
package com.zalrero.retailexecution.ui.notifications;

public class VisitSummaryNotification extends TXNotification {

    public String storeUid;

    public VisitSummaryNotification(String storeUid) {
        super(NotificationType.VISIT_SUMMARY);
        this.storeUid = storeUid;
    }

    @Override
    public int getId() {
        // For example, storeUid "42" hashes "visit_summary42", and a null storeUid hashes
        // "visit_summarynull".
        return (notificationType.getValue() + storeUid).hashCode();
    }

    public String getStoreUid() {
        return storeUid;
    }
}
