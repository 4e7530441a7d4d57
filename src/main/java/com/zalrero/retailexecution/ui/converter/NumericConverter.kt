/*
 * Turns a comparison of two integers into a View visibility constant, reusing BooleanConverter's
 * fallback validation.
 */
package com.zalrero.retailexecution.ui.converter

import android.view.View

object NumericConverter {

    @JvmStatic
    @JvmOverloads
    fun showIf(first: Int,
               comparison: NumericComparison,
               second: Int,
               otherwise: Int = View.GONE): Int {

        val compare = when (comparison) {
            NumericComparison.EQL -> first == second
            NumericComparison.NEQL -> first != second
            NumericComparison.GT -> first > second
            NumericComparison.LT -> first < second
            NumericComparison.GTOE -> first >= second
            NumericComparison.LTOE -> first <= second
        }
        // E.g. showIf(3, GT, 5) is false, so the otherwise value, GONE by default, is returned.
        return BooleanConverter.showIfTrue(compare, otherwise)
    }
}
