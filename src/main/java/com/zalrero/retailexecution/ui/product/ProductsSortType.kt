/*
 * Product sort keys with string values; getValue returns the match and throws
 * NoSuchElementException when none matches.
 */
package com.zalrero.retailexecution.ui.product

enum class ProductsSortType(val value: String) {

    Name("name"), Brand("brand"), Units("units"), Size("size");

    companion object {
        @JvmStatic
        fun getValue(value: String): ProductsSortType = values().first {
            it.value == value
        }
    }
}
