/*
 * Parses a factory state string into one of three enum constants, ignoring case.
 */
package com.zalrero.retailexecution.model

import java.util.NoSuchElementException

enum class FactoryState(val state: String) {
    REGULAR("REGULAR"),
    LIVE_FIRST("LIVE_FIRST"),
    LIVE_ONLY("LIVE_ONLY");

    companion object {
        /**
         * Unlike the other parsers here, equality ignores case, so "live_first" yields LIVE_FIRST;
         * unmatched input still throws NoSuchElementException.
         */
        fun getState(state: String): FactoryState {
            for (factoryState in FactoryState.values()) {
                if (factoryState.state.equals(state, true)) {
                    return factoryState
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
