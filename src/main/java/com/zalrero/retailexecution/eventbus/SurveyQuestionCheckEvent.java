/*
 * Event describing a survey answer being checked, identified by question id, answer id and the
 * survey fragment position.
 */
package com.zalrero.retailexecution.eventbus;

public class SurveyQuestionCheckEvent {

    public boolean isChecked;
    public String questionId;
    public String answerId;
    public int surveyFragmentPosition;

    /**
     * isChecked is not set here, so it stays false until setIsChecked is called.
     */
    public SurveyQuestionCheckEvent(int surveyFragmentPosition, String questionId, String answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
        this.surveyFragmentPosition = surveyFragmentPosition;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getSurveyFragmentPosition() {
        return surveyFragmentPosition;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
