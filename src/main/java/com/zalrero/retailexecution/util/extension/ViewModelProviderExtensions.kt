/*
 * Reified shortcut that returns the ViewModel of type T kept under tag.
 */
package com.zalrero.retailexecution.util.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> ViewModelProvider.get(tag: String): T {
    return get(tag, T::class.java)
}
