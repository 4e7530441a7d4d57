/*
 * VisitPayload describing a failed visit start: the deep-link payload, then either a metadata
 * failure cause with a handler name or a visit-start failure reason, plus an optional store
 * number. Each secondary constructor fills one kind of failure and leaves the fields of the other
 * kind null. The primary constructor accepts any combination, including none.
 */
package com.zalrero.retailexecution.ui.util

import com.zalrero.retailexecution.remote.request.MetadataFailureCause
import com.zalrero.retailexecution.util.DeepLinkPayload
import com.zalrero.retailexecution.util.VisitStartFailureReason

class VisitFailedPayload(
    val visitPayload: DeepLinkPayload,
    val metadataFailure: MetadataFailureCause?,
    val handlerName: String?,
    val visitFailure: VisitStartFailureReason?,
    val storeNumber: String? = null
) : VisitPayload() {
    constructor(
        visitPayload: DeepLinkPayload,
        metadataFailure: MetadataFailureCause,
        handlerName: String,
        storeNumber: String? = null
    ) : this(visitPayload, metadataFailure, handlerName, null, storeNumber)

    constructor(
        visitPayload: DeepLinkPayload,
        visitFailure: VisitStartFailureReason,
        storeNumber: String? = null
    ) : this(visitPayload, null, null, visitFailure, storeNumber)

}
