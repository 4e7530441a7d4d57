/*
 * Turns four edge values into corner points for JSON. The edges are @Transient, so Gson skips
 * them, and only the four corner fields are written, under snake_case names.
 */
package com.zalrero.retailexecution.remote.producthunt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RectangleCoordinates(@Transient var top: Float = 0f,
                           @Transient var left: Float = 0f,
                           @Transient var right: Float = 0f,
                           @Transient var bottom: Float = 0f) {
    data class Point<out T>(val x: T,
                            val y: T)

    @SerializedName("left_top")
    @Expose
    var leftTop = Point(0f, 0f)

    @SerializedName("left_bottom")
    @Expose
    var leftBottom = Point(0f, 0f)

    @SerializedName("right_top")
    @Expose
    var rightTop = Point(0f, 0f)

    @SerializedName("right_bottom")
    @Expose
    var rightBottom = Point(0f, 0f)

    /**
     * The corners are set once at construction, and later edge changes don't update them. For
     * example, top 10, left 5, right 20 and bottom 30 give left_top (5,10), left_bottom (5,30),
     * right_top (20,10) and right_bottom (20,30).
     */
    init {
        leftTop = Point(left, top)
        leftBottom = Point(left, bottom)
        rightTop = Point(right, top)
        rightBottom = Point(right, bottom)
    }
}
