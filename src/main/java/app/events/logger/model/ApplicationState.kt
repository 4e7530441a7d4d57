/*
 * Lists three application states, each paired with a capitalized label string.
 */
package app.events.logger.model

enum class ApplicationState(val label: String) {
    FOREGROUND("Foreground"),
    BACKGROUND("Background"),
    INACTIVE("Inactive"),
}
