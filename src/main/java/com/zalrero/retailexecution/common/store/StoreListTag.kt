/*
 * Two store list kinds with string values; fromValue matches exactly and returns null otherwise.
 */
package com.zalrero.retailexecution.common.store

enum class StoreListTag(val value: String) {
    VISITED_IN_CYCLE("visit_in_cycle"),
    NOT_VISITED_IN_CYCLE("not_visited_in_cycle");


    companion object {
        fun fromValue(value: String): StoreListTag? {
            return values().find { it.value == value }
        }
    }

}
