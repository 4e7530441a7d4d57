/*
 * Hides the soft keyboard for the window the given view is attached to, and does nothing if the
 * input service is unavailable.
 */
package com.zalrero.retailexecution.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ImeUtils {
    @JvmStatic
    fun hideIme(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
