/*
 * Maps each corner to its diagonal opposite, callable from Java as a static method of CornerKt.
 */
@file:JvmName("CornerKt")

package com.elvalia.croppylib.util.model

fun Corner.opposite(): Corner {
    return when (this) {
        Corner.TOP_RIGHT -> Corner.BOTTOM_LEFT
        Corner.TOP_LEFT -> Corner.BOTTOM_RIGHT
        Corner.BOTTOM_RIGHT -> Corner.TOP_LEFT
        Corner.BOTTOM_LEFT -> Corner.TOP_RIGHT
        // NONE has no opposite, so it maps to itself.
        Corner.NONE -> Corner.NONE
    }
}
