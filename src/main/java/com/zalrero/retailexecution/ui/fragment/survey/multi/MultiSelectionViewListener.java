/*
 * Callbacks for checking an answer on a multi-selection page and for replacing the item list its
 * RecyclerView shows.
 */
package com.zalrero.retailexecution.ui.fragment.survey.multi;

import com.zalrero.retailexecution.eventbus.SurveyQuestionCheckEvent;
import com.zalrero.retailexecution.model.survey.SurveyQuestionItem;

import java.util.List;

/**
 * Listener implemented by {@link MultiSelectionFragment}.
 */
public interface MultiSelectionViewListener {

	void onChecked(final SurveyQuestionCheckEvent event);

	void updateMultiFragmentAdapter(List<SurveyQuestionItem> questionItems);
}
