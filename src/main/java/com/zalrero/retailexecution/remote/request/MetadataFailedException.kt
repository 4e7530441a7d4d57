package com.zalrero.retailexecution.remote.request

/**
 * The exception to be thrown when a request stops the entire metadatachain.
 *
 * @param innerError The cause of the error as thrown by the failing request. Can be null if no exception was thrown by that request.
 */
class MetadataFailedException : Exception {
    val requestHandler: String
    val failureCause: MetadataFailureCause
    val failureLocation: MetadataChainLocation

    /**
     * innerError becomes the exception cause. requestHandler names the failing handler, and
     * failureCause and failureLocation say why and where it failed.
     */
    constructor(requestHandler: String, failureCause: MetadataFailureCause, failureLocation: MetadataChainLocation, innerError: Throwable?) : super(innerError) {
        this.requestHandler = requestHandler
        this.failureCause = failureCause
        this.failureLocation = failureLocation
    }
}
