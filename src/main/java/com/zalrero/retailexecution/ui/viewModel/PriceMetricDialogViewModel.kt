/*
 * Edits a price metric with two flags in a dialog: initialize loads a navigation object into the
 * fields, and result builds a new one from the current field values.
 */
package com.zalrero.retailexecution.ui.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.ui.dialog.PriceMetricDialog

class PriceMetricDialogViewModel {
    val name = ObservableField<String>("")
    val value = ObservableField<String>()

    val hasPrice = ObservableBoolean(true)
    val isInPromotion = ObservableBoolean(true)

    val result: PriceMetricDialog.PriceDialogNavigationObject
        get() {
            return PriceMetricDialog.PriceDialogNavigationObject().apply {
                // Empty or unparseable text gives null, for example "abc" → null; the value
                // checked on the next line is this parsed result.
                value = this@PriceMetricDialogViewModel.value.get()?.toDoubleOrNull()
                // a promotion only counts when a price was entered
                isInPromotion = this@PriceMetricDialogViewModel.isInPromotion.get() && value != null
                // Copied as set, whether or not any price text parsed.
                hasPrice = this@PriceMetricDialogViewModel.hasPrice.get()
            }
        }

    fun initialize(navigationObject: PriceMetricDialog.PriceDialogNavigationObject) {
        value.set(navigationObject.value?.toString())
        hasPrice.set(navigationObject.hasPrice)
        isInPromotion.set(navigationObject.isInPromotion)
        name.set(navigationObject.name)
    }

    fun close() {
    }

}
