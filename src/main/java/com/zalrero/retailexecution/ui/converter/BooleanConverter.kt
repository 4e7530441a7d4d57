/*
 * Converts booleans into View visibility constants, alpha values, drawables or resource ids for
 * binding; the visibility functions check any caller-chosen fallback through validateState before
 * returning.
 */
package com.zalrero.retailexecution.ui.converter

import android.graphics.drawable.Drawable
import android.view.View

object BooleanConverter {

    @JvmStatic
    @JvmOverloads
    fun showIfTrue(value: Boolean, otherwise: Int = View.GONE): Int {
        // The fallback is checked even when value is true, so an invalid otherwise value fails on
        // every call.
        validateState(otherwise)
        return if (value) View.VISIBLE else otherwise
    }

    @JvmStatic
    fun showIfAllTrue(vararg values: Boolean): Int {
        // With no values, all() is true, so this returns VISIBLE.
        return showIfAllTrue(View.GONE, *values)
    }

    @JvmStatic
    fun showIfAllTrue(otherwise: Int = View.GONE, vararg values: Boolean): Int {
        validateState(otherwise)
        return if (values.all { it }) View.VISIBLE else otherwise
    }

    @JvmStatic
    @JvmOverloads
    fun showIfFalse(value: Boolean, otherwise: Int = View.GONE): Int {
        validateState(otherwise)
        return if (!value) View.VISIBLE else otherwise
    }

    @JvmStatic
    fun isTextEmpty(value: String): Boolean {
        return value.isEmpty()
    }

    @JvmStatic
    fun selectBackground(view: View, isSelected: Boolean, selectedBackground: Int,
                         unSelectedBackground: Int): Drawable {
        val background = when (isSelected) {
            true -> selectedBackground
            false -> unSelectedBackground
        }
        // Loads the drawable from the view's own resources with no theme applied.
        return view.context.resources.getDrawable(background, null)
    }

    @JvmStatic
    fun pickBackground(value: Boolean, first: Int, second: Int): Int {
        return when (value) {
            true -> first
            false -> second
        }
    }

    @JvmStatic
    fun showByAlphaIfTrue(value: Boolean) = if (value) 1 else 0

    /**
     * Throws AssertionError for any value other than VISIBLE, GONE or INVISIBLE.
     */
    private fun validateState(state: Int) {
        if (state !in arrayOf(View.VISIBLE, View.GONE, View.INVISIBLE)) {
            throw AssertionError("Invalid visibility state - $state")
        }
    }
}
