/*
 * Holds an optional numeric range as two floats parsed from strings. Each float is null when its
 * string is null or not a valid number.
 */
package com.zalrero.retailexecution.model.survey

import com.google.gson.annotations.SerializedName

class Range(num1String: String?, num2String: String?) {

    @SerializedName("num1")
    val num1: Float? = num1String?.let { it.toFloatOrNull() }

    @SerializedName("num2")
    val num2: Float? = num2String?.let { it.toFloatOrNull() }
}
