package com.zalrero.retailexecution.model.survey;

import com.zalrero.retailexecution.common.RollerItem;

import java.util.List;

/**
 * A question row of the single and multi selection surveys: a SurveyQuestionItem that also carries
 * the path of the answer's own image, shown as a thumbnail when present.
 */
public class SingleRadioSelectionSurveyQuestion extends SurveyQuestionItem {

    public String imagePath;

    public SingleRadioSelectionSurveyQuestion(String id,
                                              String question,
                                              String jobId,
                                              boolean checked,
                                              boolean isSnapshotEnabled,
                                              List<RollerItem> rollerItemList,
                                              String imagePath) {
        super(id, question, jobId, checked, isSnapshotEnabled, rollerItemList);
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
