/*
 * Converts dp to whole pixels, adding 0.5 before truncating, so 10dp at density 1.5 gives 15.
 */
package com.zalrero.retailexecution.util

import android.content.res.Resources

object ConverterUtils {
    fun dpToPixel(valueInDp: Float, resources: Resources): Int {
        val metrics = resources.displayMetrics
        return ((valueInDp * metrics.density) + 0.5f).toInt()
    }
}
