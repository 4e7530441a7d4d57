/*
 * Shows a data-bound dialog for entering a named decimal metric, extending DialogFragment
 * directly. newInstance puts the name and a rounded starting value into the arguments.
 * onCreateDialog reads them back, initializes the view model, limits the number field with
 * DecimalDigitsInputFilter, and wires Done to pass viewModel.result to resultHandler before
 * dismissing. The view model is closed in onDestroyView.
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
import com.zalrero.retailexecution.databinding.DialogNumberMetricBinding
import com.zalrero.retailexecution.ui.navigationObject.BaseNavigationObject
import com.zalrero.retailexecution.ui.viewModel.NumberMetricDialogViewModel

import com.google.gson.reflect.TypeToken

import java.math.BigDecimal
import java.util.regex.Pattern

class NumberMetricDialog: DialogFragment() {

    private val viewModel = NumberMetricDialogViewModel()
    /**
     * resultHandler is not saved in the arguments; the caller must assign it before Done is
     * tapped, or the lateinit access throws.
     */
    lateinit var resultHandler: NumberMetricResultHandler


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = activity?.layoutInflater ?: throw IllegalStateException("no inflater to use")
        val binding = DataBindingUtil.inflate<DialogNumberMetricBinding>(layoutInflater, R.layout.dialog_number_metric, null, false)
        // binding variable id of the view model
        binding.setVariable(1, viewModel)

        val type = object : TypeToken<NumberDialogNavigationObject>() {}.type
        // arguments!! throws if the fragment was not created through newInstance.
        val navigationObject = BaseNavigationObject.fromBundle<NumberDialogNavigationObject>(arguments!!, type)
        viewModel.initialize(navigationObject)

        val et = binding.root.findViewById<EditText?>(R.id.et_Number)
        if (et != null){
            // Allows at most 7 digits before the decimal point and 2 after it.
            val filter = DecimalDigitsInputFilter(7,2)
            et.filters = arrayOf(filter)
            et.requestFocus()
        }

        binding.root.findViewById<TextView?>(R.id.tv_done)?.setOnClickListener {
            resultHandler.handleResult(viewModel.result)
            dismiss()
        }

        binding.root.findViewById<TextView?>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }

        val builder = AlertDialog.Builder(activity!!)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.close()
    }

    inner class DecimalDigitsInputFilter internal constructor(digitsBeforeZero: Int, digitsAfterZero: Int): InputFilter {

        private val mPattern: Pattern

        init {
            // With (7, 2) this compiles to [0-9]{0,7}+((\.[0-9]{0,2})?)||(\.)? and the empty
            // string also matches.
            mPattern = Pattern.compile(
                "[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," +
                        digitsAfterZero + "})?)||(\\.)?")
        }

        /**
         * The text as it would be after the edit is tested, so typed and pasted input are held to
         * the same limits. For example, "123456" accepts a 7th digit, but "1234567" rejects an
         * 8th. Deleting still works, because returning "" is the same as a deletion.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Splices the replacement into the current text; for example, dest "12.3" with the
            // cursor at the end and "4" typed gives dstart = dend = 4 and newText "12.34".
            val newText = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
            val matcher = mPattern.matcher(newText)
            if (!matcher.matches())
                // Returning "" drops the whole insertion, while null keeps the edit as typed; so
                // typing "5" into "12.34" gives "12.345", which fails the two-decimal limit and is
                // discarded.
                return ""
            return null
        }
    }

    class NumberDialogNavigationObject: BaseNavigationObject() {
        /**
         * Stays null when newInstance receives no value.
         */
        var value: Double? = null
        var name = ""
    }

    interface NumberMetricResultHandler {
        fun handleResult(result: NumberDialogNavigationObject)
    }

    companion object {
        fun newInstance(name: String, value: Float?): NumberMetricDialog {
            val fragment = NumberMetricDialog()
            val args = Bundle()
            val navigationObject = NumberDialogNavigationObject()
            navigationObject.name = name
            if (value != null) {
                // Takes the scale of the Float's shortest decimal form: 0.1f prints as "0.1",
                // which gives a scale of 1.
                val fractionalDigits = BigDecimal(value.toString()).scale()
                // Widening 0.1f to Double gives 0.10000000149011612; rounding half-up to that
                // scale brings it back to 0.1, so the stored value keeps only the digits the Float
                // showed.
                navigationObject.value = BigDecimal(value.toDouble()).setScale(fractionalDigits, BigDecimal.ROUND_HALF_UP).toDouble()
            }
            // The name and value travel in the Bundle, and onCreateDialog reads them back with
            // fromBundle.
            navigationObject.commitToBundle(args)
            fragment.arguments = args
            return fragment
        }

    }
}
