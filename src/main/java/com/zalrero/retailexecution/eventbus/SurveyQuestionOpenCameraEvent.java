/*
 * Event asking for the camera for a survey answer, carrying the question's position, question id
 * and answer id.
 */
package com.zalrero.retailexecution.eventbus;

public class SurveyQuestionOpenCameraEvent {

    public int questionPosition;
    public String questionId;
    public String answerId;

    public SurveyQuestionOpenCameraEvent(int questionPosition, String questionId, String answerId) {
        this.questionPosition = questionPosition;
        this.questionId = questionId;
        this.answerId = answerId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getQuestionId() {
        return questionId;
    }


    public int getQuestionPosition() {
        return questionPosition;
    }
}
