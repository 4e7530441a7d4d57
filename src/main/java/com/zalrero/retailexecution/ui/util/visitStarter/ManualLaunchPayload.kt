/*
 * A payload that needs both a store uid and a visit type id.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

class ManualLaunchPayload(storeUid: String,
                          visitTypeId: String) :
        VisitLaunchPayload(storeUid, visitTypeId)
