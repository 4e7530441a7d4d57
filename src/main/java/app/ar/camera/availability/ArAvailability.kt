package app.ar.camera.availability

/**
 * What is known about ARCore on this device. The value is what ArCoreAvailabilityChecker stores
 * in its preferences.
 */
enum class ArAvailability(val value: String) {
    UNKNOWN("unknown"),
    SUPPORTED_DEVICE("supported_device"),
    NOT_INSTALLED("not_installed"),
    NOT_SUPPORTED_DEVICE("not_supported_device");

    companion object {
        /** Null for a value no constant has. */
        fun fromValue(value: String): ArAvailability? = values().firstOrNull { it.value == value }
    }
}
