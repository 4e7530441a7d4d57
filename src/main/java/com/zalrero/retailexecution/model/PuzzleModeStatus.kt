/*
 * Parses puzzle mode status ignoring case, and decides whether puzzle mode is active from config
 * plus a stored preference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.util.Preferences

import java.util.NoSuchElementException

enum class PuzzleModeStatus(val value: String) {
    ON("ON"),
    OFF("OFF"),
    OPTIONAL("OPTIONAL");

    companion object {
        fun getValue(value: String): PuzzleModeStatus {
            for (status in values()) {
                if (status.value.equals(value, true)) {
                    return status
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }

        /**
         * Config gates everything: false returns false without reading Preferences; otherwise ON
         * and OFF are fixed, and OPTIONAL defers to the stored setting.
         */
        fun isPuzzleModeEnabled(isPuzzleModeEnabledByApmConfig: Boolean, puzzleModeStatus: PuzzleModeStatus): Boolean {
            return isPuzzleModeEnabledByApmConfig && when (puzzleModeStatus) {
                ON -> true
                OFF -> false
                OPTIONAL -> Preferences().isPuzzleModeEnabled
            }
        }
    }
}
