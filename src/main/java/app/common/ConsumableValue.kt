package app.common

/**
 * A wrapper for data that should only be consumed and handled once.
 */
open class ConsumableValue<out T>(private val value: T) {

    private var consumed = false

    /**
     * Returns the content and prevents its use again.
     * If already consumed, returns null to avoid repeated handling.
     */
    fun consume(): T? {
        // A null value also yields null, which looks the same as an already consumed one.
        return if (consumed) {
            null
        } else {
            consumed = true
            value
        }
    }
}
