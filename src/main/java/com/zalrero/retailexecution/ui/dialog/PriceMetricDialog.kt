/*
 * Shows a price-entry dialog built from arguments packed by newInstance, binds them to a
 * PriceMetricDialogViewModel, and passes the view model's result to resultHandler when Done is
 * tapped. The price field accepts at most seven whole digits and two decimals. Callers must create
 * the dialog through newInstance so that its arguments exist, and must set resultHandler before
 * Done can be pressed. The view model is closed when the dialog's view is destroyed.
 */
package com.zalrero.retailexecution.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.DialogPriceMetricBinding
import com.zalrero.retailexecution.ui.navigationObject.BaseNavigationObject
import com.zalrero.retailexecution.ui.viewModel.PriceMetricDialogViewModel
import java.math.BigDecimal
import java.util.regex.Pattern

class PriceMetricDialog : DialogFragment() {
    interface PriceMetricResultHandler {
        fun handleResult(result: PriceDialogNavigationObject)
    }

    /**
     * Must be assigned before Done is tapped, because reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultHandler: PriceMetricResultHandler
    val viewModel = PriceMetricDialogViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        activity?.layoutInflater?.let {
            val dialogBinding = DataBindingUtil.inflate<DialogPriceMetricBinding>(it, R.layout.dialog_price_metric, null, false)
            dialogBinding.setVariable(1, viewModel)
            // Needs the arguments set by newInstance, and the !! throws without them.
            val intentNavObject = BaseNavigationObject.fromBundle<PriceDialogNavigationObject>(arguments!!)
            viewModel.initialize(intentNavObject)

            dialogBinding.root.findViewById<EditText>(R.id.et_price)?.apply {
                filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(7, 2))
                requestFocus()
            }

            dialogBinding.root.findViewById<TextView>(R.id.tv_done)?.setOnClickListener {
                resultHandler.handleResult(viewModel.result)
                dismiss()
            }
            dialogBinding.root.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                dismiss()
            }

            val builder = AlertDialog.Builder(activity!!).setView(dialogBinding.root)
            return builder.create().also {
                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Opens the keyboard with the dialog so the focused price field can be typed into
                // at once.
                it.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }


        } ?: throw IllegalStateException("no inflate to use")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.close()
    }

    companion object {
        fun newInstance(name: String, value: Float?, isInPromotion: Boolean, hasPrice: Boolean): PriceMetricDialog {
            val dialog = PriceMetricDialog()
            val args = Bundle()
            PriceDialogNavigationObject().also {
                it.name = name
                it.isInPromotion = isInPromotion
                it.hasPrice = hasPrice
                value?.let { float ->
                    val scale = BigDecimal(float.toString()).scale()
                    it.value = BigDecimal(float.toDouble()).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
                }
            }.commitToBundle(args)

            dialog.arguments = args
            return dialog
        }
    }

    class PriceDialogNavigationObject : BaseNavigationObject() {
        var value: Double? = null
        var name: String = ""
        var hasPrice: Boolean = true
        var isInPromotion: Boolean = false
    }

    inner class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
        /**
         * Matches up to digitsBeforeZero digits, optionally followed by a dot and up to
         * digitsAfterZero digits, or a lone dot. With (7, 2), "1234.56" and "." pass, while
         * "1.234" and "12345678" fail.
         */
        private val mPattern: Pattern = Pattern.compile("[0-9]{0,${digitsBeforeZero}}+((\\.[0-9]{0,${digitsAfterZero}})?)||(\\.)?")

        override fun filter(source: CharSequence, start: Int, end: Int,
                            dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Builds the text as it would read after the edit, with dest[dstart, dend) replaced by
            // source[start, end), so the whole candidate value is checked and not only the typed
            // characters.
            val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
            val matcher = mPattern.matcher(result)
            if (!matcher.matches()) {
                // An empty string discards the edit, while null keeps the change as typed.
                return ""
            }
            return null
        }
    }
}
