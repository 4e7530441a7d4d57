/*
 * asEnumOrDefault returns the exactly named constant, else defaultValue; isNullOrEqual accepts
 * null, empty, or a case-insensitive match.
 */
package com.zalrero.retailexecution.util.extension

inline fun <reified T: Enum<T>> String.asEnumOrDefault(defaultValue: T? = null):T? {
    return try {
        enumValueOf<T>(this)
    } catch (e: Exception) {
        defaultValue
    }
}

fun String?.isNullOrEqual(value: String?) = isNullOrEmpty() || this.equals(value, true)
