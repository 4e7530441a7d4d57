/*
 * Maps numeric connection codes to connection kinds with display names, and any unknown code
 * becomes OFFLINE.
 */
package com.zalrero.retailexecution.util

enum class ConnectionType(val value: Int, val connectionName: String) {
    WIFI(1, "WIFI"),
    MOBILE(0, "Cellular"),
    OFFLINE(64, "Offline");

    companion object {
        @JvmStatic
        fun fromValue(managerValue: Int): ConnectionType {
            return values().find { it.value == managerValue } ?: OFFLINE
        }
    }
}
