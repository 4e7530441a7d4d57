package com.zalrero.retailexecution.remote.request

/**
 * Defines the location within the process of requesting metadata where the error
 * causing request failure occured.
 */
enum class MetadataChainLocation {
    /**
     * Each value names the step of request handling in which the failure occurred.
     */
    REQUEST, VALIDATION, POST_PROCESSING, DELETING_DATA, SAVING_DATA, POST_SAVING
}
