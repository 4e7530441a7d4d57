/*
 * VisitPayload that requests a visit start for a store and visit type, with flags for an
 * incomplete visit, a pending live report and a deep-link origin.
 */
package com.zalrero.retailexecution.ui.util

class VisitStartPayload(
    val storeUid: String,
    val visitTypeId: String,
    val alertIncompleteVisit: Boolean,
    val isLiveReportPending: Boolean,
    val clientSessionId: String?,
    val taskNumber: String? = null,
    val isFromDeepLink: Boolean = false
) : VisitPayload()
