/*
 * Shared sentinel values marking missing or invalid model fields, exposed as static members for
 * Java callers.
 */
package com.zalrero.retailexecution.model

object ModelConsts {
    @JvmStatic
    val INVALID_STRING = "-1"
    @JvmStatic
    val INVALID_INT = -1
    @JvmStatic
    val INVALID_FLOAT = -1f
    @JvmStatic
    val INVALID_LONG = -1L
    @JvmStatic
    val INVALID_COORDINATE = 200f
    @JvmStatic
    val EMPTY_STRING_VALUE = ""
    @JvmStatic
    val UNDEFINED_GROUP = "zzz"
    @JvmStatic
    val INVALID_DATE = "x"
}
