/*
 * Shows a barcode survey question as an editable text field whose text is the answer. The field is
 * filled by typing, by a scan result passed to setScanResult, or by a saved answer. A scan that
 * arrives before the view exists is kept in barcode and written into the field in onViewCreated,
 * while later scans go straight into the field. getCurrentAnswerInfo reads the field on demand, so
 * the field text is the only answer state. Deleting any character empties the whole field.
 */
package com.zalrero.retailexecution.ui.fragment.survey.barcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.databinding.BarcodeQuestionFragmentBinding
import com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo
import com.zalrero.retailexecution.model.survey.SurveyQuestion
import com.zalrero.retailexecution.ui.barcode.BarcodeHandler
import com.zalrero.retailexecution.ui.custom.QuestionHeader
import com.zalrero.retailexecution.ui.custom.SurveyPagerView
import com.zalrero.retailexecution.ui.fragment.survey.QuestionFragment

import com.google.zxing.integration.android.IntentResult

class BarcodeQuestionFragment : QuestionFragment() {

    companion object {
        /**
         * @param surveyQuestion survey question with properties to show.
         * @param surveyPagerView view pager to navigate through questions.
         */
        fun newInstance(surveyQuestion: SurveyQuestion, surveyPagerView: SurveyPagerView?): BarcodeQuestionFragment {
            // The question and pager are assigned directly on the new instance before it is
            // returned.
            val fragment = BarcodeQuestionFragment()
            fragment.surveyQuestion = surveyQuestion
            fragment.surveyPagerView = surveyPagerView
            return fragment
        }
    }

    private lateinit var binding: BarcodeQuestionFragmentBinding

    /**
     * Last scanned code, which stays null until setScanResult runs.
     */
    var barcode: String? = null

    override fun getCurrentAnswerInfo(): MutableList<RealmCurrentAnswerInfo>? {
        val inputText = binding.etBarcodeText.text.toString()
        // A blank field such as "   " yields null, which callers read as no answer; otherwise the
        // untrimmed text becomes one entry with index 0.
        if (!inputText.isBlank()) {
            return mutableListOf(RealmCurrentAnswerInfo(inputText, 0))
        }
        return null
    }

    /**
     * A non-null list from getCurrentAnswerInfo always holds exactly one non-blank entry, so
     * single() cannot throw here.
     */
    override fun hasAnswer(): Boolean = getCurrentAnswerInfo()?.isNotEmpty() == true && getCurrentAnswerInfo()!!.single().value.isNotBlank()

    override fun isMandatory(): Boolean {
        return surveyQuestion?.isMandatory() == true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BarcodeQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the scan click listener before the view is torn down.
        binding.ivScan.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionHeader = QuestionHeader(
                requireActivity(),
                surveyQuestion,
                view.findViewById(R.id.tv_header_count),
                view.findViewById(R.id.tv_mandatory),
                view.findViewById(R.id.view_header_line),
                view.findViewById(R.id.tv_header_title),
                view.findViewById(R.id.ib_open_snapshot),
                view.findViewById(R.id.btn_toggle_text),
                view.findViewById(R.id.image_roller),
                surveyPagerView,
                questionId,
                navigationParameters
        )
        questionHeader.initViews()
        // Applies a scan that arrived before the view existed.
        barcode?.let { binding.etBarcodeText.setText(it) }
        // The scan is started on the activity, not on this fragment, so the field only changes
        // when setScanResult is called with the result.
        binding.ivScan.setOnClickListener { BarcodeHandler.scan(requireActivity()) }
        binding.etBarcodeText.addTextChangedListener(object : TextWatcher {
            // Set when characters are deleted, so the whole text gets cleared.
            var clearText = false
            override fun afterTextChanged(s: Editable?) {
                if (clearText) {
                    s?.clear()
                    clearText = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // count > after means text was removed. For example, a backspace on "1234" gives
                // count 1 and after 0, so afterTextChanged then clears the field to "".
                if (count > after) {
                    clearText = true
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, including the programmatic setText calls here and in
                // setScanResult.
                onUserFilledData()
            }
        })
        showImagesInHeader()
        // Runs after the scanned barcode is applied, so a saved answer, when there is one,
        // replaces it in the field.
        getUserAnswer(defaultRealm, "undefined_id")?.let {
            binding.etBarcodeText.setText(it.currentAnswerInfo.value)
        }
    }

    fun setScanResult(intentIntegrator: IntentResult) {
        barcode = BarcodeHandler.getScannedItemCode(intentIntegrator)

        // Before onCreateView the binding is unset, so the code is only kept in barcode and the
        // scan is not tracked.
        if (this::binding.isInitialized) {
            binding.etBarcodeText.setText(barcode)
            val formatName = intentIntegrator.formatName
            // Only scans that report a format name are tracked.
            if (!formatName.isNullOrEmpty()) {
                MixpanelFunctions.trackSurveyBarcodeScan(intentIntegrator.formatName)
            }
        }
    }
}
