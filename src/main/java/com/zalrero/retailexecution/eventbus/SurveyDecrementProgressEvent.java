/*
 * Event carrying the id of the survey question whose progress is to be decremented.
 */
package com.zalrero.retailexecution.eventbus;

public class SurveyDecrementProgressEvent {
    public String questionId;

    public SurveyDecrementProgressEvent(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }
}
