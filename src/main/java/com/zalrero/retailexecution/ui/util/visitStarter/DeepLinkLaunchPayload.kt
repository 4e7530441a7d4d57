package com.zalrero.retailexecution.ui.util.visitStarter

/**
 * A [VisitLaunchPayload] class to hold data from a DeepLink.
 */
class DeepLinkLaunchPayload(
    storeUid: String,
    visitTypeId: String,
    clientSessionId: String,
    taskNumber: String? = null): VisitLaunchPayload(storeUid, visitTypeId, clientSessionId, taskNumber = taskNumber)
