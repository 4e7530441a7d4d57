/*
 * Shows a dialog for entering a barcode metric, built on DialogFragmentBase: the base reads the
 * navigation object from the arguments, binds the view model, and then calls adjustViews here.
 * Done hands viewModel.result to resultHandler and then dismisses, while Cancel only dismisses.
 * Instances come from the companion's newInstance, and resultHandler must be assigned before Done
 * is tapped.
 */
package com.zalrero.retailexecution.ui.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.DialogBarcodeMetricBinding
import com.zalrero.retailexecution.ui.navigationObject.BarcodeMetricDialogNavigationObject
import com.zalrero.retailexecution.ui.viewModel.BarcodeMetricDialogViewModel

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class BarcodeMetricDialog: DialogFragmentBase<BarcodeMetricDialogNavigationObject, BarcodeMetricDialogViewModel, DialogBarcodeMetricBinding>(R.layout.dialog_barcode_metric) {
    override val viewModel = BarcodeMetricDialogViewModel()
    /**
     * An anonymous TypeToken subclass keeps the full generic type at runtime, and the base passes
     * that type to fromBundle to rebuild the navigation object.
     */
    override val navigationTypeToken: Type = (object : TypeToken<BarcodeMetricDialogNavigationObject>() {}).type
    lateinit var resultHandler: BarcodeMetricResultHandler

    override fun adjustViews(root: View) {
        root.findViewById<EditText?>(R.id.et_Number)?.requestFocus()
        root.findViewById<TextView?>(R.id.tv_done)?.setOnClickListener {
            resultHandler.handleResult(viewModel.result)
            dismiss()
        }
        root.findViewById<TextView?>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
    }

    companion object: DialogFragmentFactory<BarcodeMetricDialogNavigationObject, BarcodeMetricDialogViewModel, DialogBarcodeMetricBinding, BarcodeMetricDialog>({ BarcodeMetricDialog() })
    interface BarcodeMetricResultHandler {
        fun handleResult(result: BarcodeMetricDialogNavigationObject)
    }
}
