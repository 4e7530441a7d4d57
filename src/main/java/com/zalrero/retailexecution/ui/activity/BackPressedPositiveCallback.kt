/*
 * Handles the confirming button of a back-press dialog: it logs the session as canceled by the
 * user, reports a client event and ends the visit with the UserCanceled reason. The owner supplies
 * the session for the lifecycle log, and the settable activity field supplies everything else.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.DialogInterface
import com.zalrero.retailexecution.logging.ClientEventConstants
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.SessionDeleteReason

internal class BackPressedPositiveCallback(private val owner: TasklistActivity) : (DialogInterface) -> Unit {

    // Set by the caller; cleared again when the dialog is dismissed.
    var activity: TasklistActivity? = null

    override fun invoke(p1: DialogInterface) {
        LogsFunctionsK.logEventSessionLifecycle(
            "session_canceled",
            owner.viewModel.session,
                ClientEventConstants.CancelReason.USER_CANCELED
            )

        // Precondition: activity must be set before this runs, otherwise the non-null assertion
        // throws.
        ClientEventFunctions.clientEventSessionCanceled(ClientEventConstants.CancelReason.USER_CANCELED, activity!!.viewModel.session.sessionUid)
        activity!!.throttledEndVisit(true, SessionDeleteReason.UserCanceled)

        activity = null
    }
}
