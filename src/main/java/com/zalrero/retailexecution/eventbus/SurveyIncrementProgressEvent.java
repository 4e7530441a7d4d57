/*
 * Event carrying the id of the survey question whose progress is to be incremented.
 */
package com.zalrero.retailexecution.eventbus;

public class SurveyIncrementProgressEvent {
    public String questionId;

    public SurveyIncrementProgressEvent(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }
}
