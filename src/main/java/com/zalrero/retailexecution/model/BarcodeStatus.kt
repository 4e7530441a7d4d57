/*
 * Maps barcode status strings to constants whose value equals their own name.
 */
package com.zalrero.retailexecution.model

import java.util.NoSuchElementException

enum class BarcodeStatus(val value: String) {
    MISSING("MISSING"),
    EXISTS("EXISTS"),
    PENDING("PENDING");

    companion object {
        @JvmStatic
        fun getValue(value: String): BarcodeStatus {
            for (status in values()) {
                if (status.value == value) {
                    return status
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
