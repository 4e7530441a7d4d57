/*
 * Builds two fixed lists of feedback answers, plus their two headers, from localized string
 * resources when an instance is created. The first list ends with the one answer flagged as having
 * follow-up questions, and no answer in the second list is flagged. Each answer pairs a translated
 * label with a fixed id. Both lists are public and mutable, so callers share them and may change
 * them.
 */
package com.zalrero.retailexecution.common.feedback

import android.content.res.Resources
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp

class FeedbackQuestions {

    /**
     * Taken from TXApp.appContext at construction, so that context must already be set before an
     * instance is created.
     */
    val resources: Resources = TXApp.appContext.resources

    val firstQuestionHeader = resources.getString(R.string.specify_reason_for_experience_affect)
    val secondQuestionHeader = resources.getString(R.string.specify_reason_for_not_conducting_visit)

    val firstAnswers = mutableListOf<SelectedAnswer>()
    val secondAnswers = mutableListOf<SelectedAnswer>()

    /**
     * Runs after the property initializers above it, in declaration order; if placed before the
     * list declarations, it would reach lists that are still null.
     */
    init {
        initFirstAnswers()
        initSecondAnswers()
    }

    private fun initFirstAnswers() {
        firstAnswers.add(
            SelectedAnswer(
                answerText = resources.getString(R.string.asked_to_leave_the_store),
                answerId = "asked_to_leave_the_store")
        )

        firstAnswers.add(
            SelectedAnswer(
                answerText = resources.getString(R.string.cant_complete_shelf_picture),
                answerId = "cant_complete_shelf_picture")
        )

        firstAnswers.add(
            SelectedAnswer(
                answerText = resources.getString(R.string.experienced_tech_issues),
                answerId = "experienced_tech_issues")
        )

        firstAnswers.add(
            SelectedAnswer(
                answerText = resources.getString(R.string.categories_dont_apply_to_store),
                answerId = "categories_dont_apply_to_store")
        )

        // The only answer with hasFollowupQuestions set; answerId is the same in every locale
        // while answerText is translated.
        firstAnswers.add(
            SelectedAnswer(
                answerText = resources.getString(R.string.cant_conduct_visit),
                answerId = "cant_conduct_visit",
                hasFollowupQuestions = true)
        )
    }

    /**
     * Appends like initFirstAnswers, so a second call would duplicate every entry.
     */
    private fun initSecondAnswers() {
        secondAnswers.add(
            SelectedAnswer(
                answerText = resources.getString(R.string.no_permission_to_photo),
                answerId = "no_permission_to_photo")
        )

        secondAnswers.add(
            SelectedAnswer(
                answerText = resources.getString(R.string.store_temp_closed),
                answerId = "store_temp_closed")
        )

        secondAnswers.add(
            SelectedAnswer(
                answerText = resources.getString(R.string.store_perma_closed),
                answerId = "store_perma_closed")
        )

        secondAnswers.add(
            SelectedAnswer(
                answerText = resources.getString(R.string.store_doesnt_exist_or_wrong_store_details),
                answerId = "store_doesnt_exist_or_wrong_store_details")
        )
    }
}
