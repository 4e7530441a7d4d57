/*
 * Orders log severities by priority, from DEBUG at 1 up to CRITICAL at 5.
 */
package app.events.logger.model

enum class LogLevel(val priority: Int) {
    CRITICAL(5),
    ERROR(4),
    WARNING(3),
    INFO(2),
    DEBUG(1),
    ;

    companion object {
        // Unknown names fall back to INFO
        fun fromName(name: String): LogLevel {
            // The input is uppercased before matching, so "warning" resolves to WARNING.
            return entries.find { it.name == name.uppercase() } ?: INFO
        }
    }
}
