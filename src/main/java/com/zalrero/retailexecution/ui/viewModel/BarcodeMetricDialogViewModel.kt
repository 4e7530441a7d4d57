/*
 * Holds the editable value of a barcode metric dialog: initialize copies the incoming value into
 * an observable field, and result wraps the field's current value in a navigation object.
 */
package com.zalrero.retailexecution.ui.viewModel

import androidx.databinding.ObservableField

import com.zalrero.retailexecution.ui.dialog.DialogFragmentBase
import com.zalrero.retailexecution.ui.navigationObject.BarcodeMetricDialogNavigationObject

class BarcodeMetricDialogViewModel : DialogFragmentBase.DialogViewModelBase<BarcodeMetricDialogNavigationObject>() {

    val value = ObservableField<String>()

    /**
     * Each read builds a new object, so later edits do not change one already returned.
     */
    val result: BarcodeMetricDialogNavigationObject
        get() {
            val navigationObject = BarcodeMetricDialogNavigationObject()
            navigationObject.value = this.value.get()
            return navigationObject
        }

    override fun initialize(navigationObject: BarcodeMetricDialogNavigationObject) {
        super.initialize(navigationObject)
        this.value.set(navigationObject.value)
    }
}
