/*
 * Parses a deep-link visit policy from its capitalized display text.
 */
package com.zalrero.retailexecution.model

import java.util.NoSuchElementException

enum class DeepLinkVisitPolicy(val text: String) {
    ALLOWED("Allowed"),
    WARNING("Warning"),
    BLOCKED("Blocked");

    companion object {
        @JvmStatic
        fun fromValue(value: String): DeepLinkVisitPolicy {
            for (status in values()) {
                if (status.text == value) {
                    return status
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }

}
