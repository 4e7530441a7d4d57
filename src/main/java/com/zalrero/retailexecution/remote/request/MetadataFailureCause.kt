package com.zalrero.retailexecution.remote.request

/**
 * Defines the reasons for a chain of metadata requests to stop.
 */
enum class MetadataFailureCause {
    /**
     * MetadataFailedException carries one of these as failureCause, beside the chain location.
     */
    EXCEPTION_THROWN, NO_MATCHING_PROJECT, NO_MATCHING_ROUTE, NO_NETWORK, UNAUTHORIZED
}
