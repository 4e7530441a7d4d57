/*
 * Parses a cloud provider string into AWS or GCP.
 */
package com.zalrero.retailexecution.model

import java.util.NoSuchElementException

enum class CloudProvider(val value: String) {
    AWS("AWS"),
    GCP("GCP");

    companion object {
        @JvmStatic
        fun getValue(value: String): CloudProvider {
            for (status in values()) {
                if (status.value == value) {
                    return status
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
