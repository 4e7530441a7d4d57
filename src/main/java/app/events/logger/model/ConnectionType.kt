/*
 * Maps integer connection codes to named connection types.
 */
package app.events.logger.model

enum class ConnectionType(val code: Int, val connectionName: String) {
    WIFI(1, "WIFI"),
    MOBILE(0, "Cellular"),
    OFFLINE(64, "Offline"),
    UNKNOWN(8, "Unknown"),
    ;

    companion object {
        fun fromCode(code: Int): ConnectionType {
            // Any code with no matching entry, such as 5, resolves to UNKNOWN, whose own code is
            // 8.
            return entries.find { it.code == code } ?: UNKNOWN
        }
    }
}
