/*
 * Store list filter options with string values; fromValue returns null for unknown strings.
 */
package com.zalrero.retailexecution.common.store

enum class StoreFilter(val value: String) {
    IN_CYCLE("in_cycle"),
    OUT_OF_CYCLE("out_of_cycle"),
    ALL("all");


    companion object {
        fun fromValue(value: String): StoreFilter? {
            return values().find { it.value == value }
        }
    }
}
