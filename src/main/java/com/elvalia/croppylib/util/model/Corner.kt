package com.elvalia.croppylib.util.model

/**
 * A corner of the crop rectangle; NONE when no corner is touched.
 */
enum class Corner {
    NONE,
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}
