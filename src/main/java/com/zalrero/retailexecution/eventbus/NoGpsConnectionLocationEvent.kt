/*
 * Passes no location or reason to the base event and carries only a failure cause.
 */
package com.zalrero.retailexecution.eventbus

class NoGpsConnectionLocationEvent(val failureReason: ConnectionFailureReason) :
    LocationEvent() {
    enum class ConnectionFailureReason(val reason: String) {
        CONNECTION_FAILED("Connection_Failed"),
        CONNECTION_SUSPENDED("Connection_Suspended")
    }

}
