/*
 * Data for starting a visit. Every field is mutable, and only storeUid and visitTypeId have no
 * default.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

abstract class VisitLaunchPayload(var storeUid: String,
                                  var visitTypeId: String,
                                  var clientSessionId: String? = null,
                                  var alertIncompleteVisit: Boolean = false,
                                  var taskNumber: String? = null) {

    /**
     * The result depends only on whether clientSessionId is non-null.
     */
    fun isDeepLinkSession() = clientSessionId != null
}
