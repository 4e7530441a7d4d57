/*
 * Pairs each recovery state with a lowercase string; getValue maps a string back to its state and
 * throws NoSuchElementException when no state matches.
 */
package com.zalrero.retailexecution.model

enum class RecoveryState(val value: String) {
    Active("active"), Inactive("inactive"), Completed("completed");
    companion object {
        @JvmStatic
        fun getValue(value: String) = RecoveryState.values().first { it.value == value }
    }
}
