/*
 * Edits one numeric metric in a dialog: initialize shows the name and the value as text, and
 * result parses that text back into a new navigation object.
 */
package com.zalrero.retailexecution.ui.viewModel

import androidx.databinding.ObservableField
import com.zalrero.retailexecution.ui.dialog.NumberMetricDialog

class NumberMetricDialogViewModel {
    val name = ObservableField<String>("")
    val value = ObservableField<String>()

    val result: NumberMetricDialog.NumberDialogNavigationObject
        get() {
            return NumberMetricDialog.NumberDialogNavigationObject().apply {
                // Blank or non-numeric text, such as "1,5" or "abc", yields null instead of
                // throwing.
                value = this@NumberMetricDialogViewModel.value.get()?.toDoubleOrNull()
            }
        }

    fun initialize(navigationObject: NumberMetricDialog.NumberDialogNavigationObject) {
        name.set(navigationObject.name)
        value.set(navigationObject.value?.toString())
    }

    fun close() {

    }
}
