/*
 * A text-entry dialog on DialogFragmentBase, which is given its layout, its view model and the
 * runtime type of its navigation object. The positive button reports the view model's result, and
 * the negative button just closes the dialog.
 */
package com.zalrero.retailexecution.ui.dialog

import android.view.View
import android.widget.TextView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.TextInputDialogBinding
import com.zalrero.retailexecution.ui.navigationObject.TextInputNavigationObject
import com.zalrero.retailexecution.ui.viewModel.TextInputDialogViewModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TextInputDialog : DialogFragmentBase<TextInputNavigationObject, TextInputDialogViewModel, TextInputDialogBinding>(layoutId = R.layout.dialog_text_input) {
    override val viewModel: TextInputDialogViewModel = TextInputDialogViewModel()

    /**
     * The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can read
     * TextInputNavigationObject.
     */
    override val navigationTypeToken: Type = object : TypeToken<TextInputNavigationObject>() {}.type

    override fun adjustViews(root: View) {
        // Both lookups are null-safe, so a layout lacking a button leaves that button without a
        // handler. The result is handed over before dismiss().
        root.findViewById<TextView>(R.id.tv_positive)?.setOnClickListener {
            this@TextInputDialog.dialogResultHandler?.invoke(viewModel.result)
            dismiss()
        }
        root.findViewById<TextView>(R.id.tv_negative)?.setOnClickListener { dismiss() }
    }

    /**
     * The companion is the factory, given a lambda that builds a fresh TextInputDialog.
     */
    companion object : DialogFragmentBase.DialogFragmentFactory<TextInputNavigationObject, TextInputDialogViewModel, TextInputDialogBinding, TextInputDialog>({ TextInputDialog() })
}
