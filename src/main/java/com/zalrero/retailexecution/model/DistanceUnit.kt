/*
 * Parses short distance-unit codes into METRIC, IMPERIAL or EMPTY.
 */
package com.zalrero.retailexecution.model

import java.util.NoSuchElementException

enum class DistanceUnit(val textValue: String) {
    METRIC("met"),
    IMPERIAL("imp"),
    EMPTY("empty");

    companion object {
        @JvmStatic
        fun parse(value: String): DistanceUnit {
            for (unit in values()) {
                if (unit.textValue == value) {
                    return unit
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
