/*
 * A payload with an empty store uid, plus an optional visit type, incomplete-visit alert flag and
 * task number; it never sets a session id.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

class RecoveryLaunchPayload(visitTypeId: String = "",
                            alertIncompleteVisit: Boolean = false,
                            taskNumber: String? = null) :
        VisitLaunchPayload("",
                visitTypeId,
                alertIncompleteVisit = alertIncompleteVisit,
                taskNumber = taskNumber)
