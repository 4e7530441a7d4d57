/*
 * Holds one question row for display: its text, its roller item list, a checked flag, a snapshot
 * flag, and the question and answer ids. The constructor sets all six fields. Afterwards only the
 * text, the list and the two flags have setters, though every field stays public.
 */
package com.zalrero.retailexecution.model.survey;

import com.zalrero.retailexecution.common.RollerItem;

import java.util.List;

public class SurveyQuestionItem {

    public String question;
    public List<RollerItem> rollerItems;
    public boolean checked;
    public boolean snapshotEnabled;
    public String answerId;
    public String questionId;


    /**
     * The parameter names differ from the fields: id becomes questionId and jobId becomes
     * answerId.
     */
    public SurveyQuestionItem(String id,
                              String question,
                              String jobId,
                              boolean checked,
                              boolean isSnapshotEnabled,
                              List<RollerItem> rollerItemList){
        this.question = question;
        this.answerId = jobId;
        this.checked = checked;
        this.snapshotEnabled = isSnapshotEnabled;
        // The list is stored as given, not copied, so changes the caller makes to it show through
        // getRollerItems.
        this.rollerItems = rollerItemList;
        this.questionId = id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<RollerItem> getRollerItems() {
        return rollerItems;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSnapshotEnabled() {
        return snapshotEnabled;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRollerItems(List<RollerItem> rollerItems) {
        this.rollerItems = rollerItems;
    }

    public void setsnapshotEnabled(boolean snapshotEnabled) {
        this.snapshotEnabled = snapshotEnabled;
    }
}
