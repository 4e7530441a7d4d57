/*
 * Maps status text to one of five statuses, matching case-insensitively and returning OK when no
 * value matches.
 */
package com.zalrero.retailexecution.model.version

enum class VersionStatus(val value: String) {
    OK("OK"), SUGGEST("SUGGEST"), WARN("WARN"), BLOCK("BLOCK"), CUSTOM("CUSTOM");

    companion object {
        @JvmStatic
        fun fromValue(value: String): VersionStatus {
            values().forEach {
                if (it.value.equals(value, true)) return it
            }

            return OK
        }
    }
}
