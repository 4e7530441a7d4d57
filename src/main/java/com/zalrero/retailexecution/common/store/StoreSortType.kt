/*
 * Store sort options with string values; fromValue does exact, case-sensitive matching, returning
 * null on no match.
 */
package com.zalrero.retailexecution.common.store

enum class StoreSortType(val value: String) {
    LOCATION("location"),
    LAST_VISIT_DATE("last_visit_date"),
    DUE_DATE("due_date"),
    ALL("all");

    companion object {
        fun fromValue(value: String): StoreSortType? {
            return values().find { it.value == value }
        }
    }
}
