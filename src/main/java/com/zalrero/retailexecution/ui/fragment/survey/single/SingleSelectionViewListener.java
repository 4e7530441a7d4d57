/*
 * Callbacks through which the single-selection view reports a checked answer and asks for its
 * answer adapter to be rebuilt around a given index.
 */
package com.zalrero.retailexecution.ui.fragment.survey.single;

import com.zalrero.retailexecution.eventbus.SurveyQuestionCheckEvent;
import com.zalrero.retailexecution.model.survey.SingleRadioSelectionSurveyQuestion;

import java.util.List;

public interface SingleSelectionViewListener {

    void onChecked(SurveyQuestionCheckEvent event);

    void updateSingleRadioSelectionAdapter(List<SingleRadioSelectionSurveyQuestion> surveyQuestions, int index);
}
