/*
 * Maps a survey question to the pager fragment that displays it, choosing the fragment class from
 * the question type. Every branch wraps the question's text, mandatory flag and header-image flag
 * in a SurveyQuestion and passes the pager view along. Only the selection fragments also get a
 * search flag, and only the multiple choice fragment gets the question id.
 */
package com.zalrero.retailexecution.model.survey

import com.zalrero.retailexecution.ui.custom.SurveyPagerView
import com.zalrero.retailexecution.ui.fragment.survey.QuestionFragment
import com.zalrero.retailexecution.ui.fragment.survey.barcode.BarcodeQuestionFragment
import com.zalrero.retailexecution.ui.fragment.survey.multi.MultiSelectionFragment
import com.zalrero.retailexecution.ui.fragment.survey.numeric.NumericFragment
import com.zalrero.retailexecution.ui.fragment.survey.open.OpenQuestionFragment
import com.zalrero.retailexecution.ui.fragment.survey.range.RangeNumericFragment
import com.zalrero.retailexecution.ui.fragment.survey.single.SingleSelectionFragment

object QuestionFragmentFactory {

    /**
     * Search turns on only when the answer count is above this value: 10 answers show no search,
     * 11 do.
     */
    const val MAX_ANSWERS_IN_VIEW = 10

    @JvmStatic
    fun getFragment(question: RealmQuestion, surveyPagerView: SurveyPagerView,
                    positionInViewPager: Int): QuestionFragment {
        val showSearch = question.answers.size > MAX_ANSWERS_IN_VIEW
        // Text, range and selection fragments also receive the pager position, while barcode and
        // numeric fragments do not. Any type not listed here goes to the else branch and throws
        // IllegalArgumentException.
        when (question.questionType) {

            QuestionType.TEXT -> return OpenQuestionFragment.newInstance(positionInViewPager,
                SurveyQuestion(question.text, question.isQuestionMandatory(), question.shouldTakeImageInHeader()), surveyPagerView)
            QuestionType.NUMERIC_RANGE -> return RangeNumericFragment.newInstance(positionInViewPager,
                SurveyQuestion(question.text, question.isQuestionMandatory(), question.shouldTakeImageInHeader()), surveyPagerView)
            QuestionType.MULTIPLE_CHOICE, QuestionType.MULTIPLE_CHOICE_NUMERIC -> return MultiSelectionFragment.newInstance(positionInViewPager,
                SurveyQuestion(question.text, question.isQuestionMandatory(), question.shouldTakeImageInHeader()), surveyPagerView,
                question.id, showSearch)
            QuestionType.RADIO, QuestionType.RADIO_WITH_TEXT -> return SingleSelectionFragment.newInstance(positionInViewPager,
                SurveyQuestion(question.text, question.isQuestionMandatory(), question.shouldTakeImageInHeader()), surveyPagerView,
                showSearch)
            QuestionType.BARCODE_SCAN -> return BarcodeQuestionFragment.newInstance(
                SurveyQuestion(question.text, question.isQuestionMandatory(), question.shouldTakeImageInHeader()), surveyPagerView)
            QuestionType.NUMERIC -> return NumericFragment.newInstance(
                SurveyQuestion(question.text, question.isQuestionMandatory(), question.shouldTakeImageInHeader()), surveyPagerView)
            else -> throw IllegalArgumentException("Question type isn't valid")
        }
    }
}
