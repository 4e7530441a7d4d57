/*
 * Holds an immutable pair of float width and height values.
 */
package com.elvalia.croppylib.util.model

data class SizeF(
    val width: Float,
    val height: Float
)
