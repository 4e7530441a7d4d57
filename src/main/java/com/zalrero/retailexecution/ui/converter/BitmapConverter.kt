/*
 * Maps whether a bitmap is present to a View visibility constant, so a view shows or hides along
 * with the image.
 */
package com.zalrero.retailexecution.ui.converter

import android.graphics.Bitmap
import android.view.View

object BitmapConverter {

    @JvmStatic
    fun showIfNotNull(value: Bitmap?): Int {
        return if (value != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showIfNull(value: Bitmap?): Int {
        return if (value == null) View.VISIBLE else View.GONE
    }
}
