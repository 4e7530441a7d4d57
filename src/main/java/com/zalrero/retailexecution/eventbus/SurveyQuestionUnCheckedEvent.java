/*
 * Event describing a survey answer being unchecked, carrying the view pager position of its
 * question, the question id and the answer id.
 */
package com.zalrero.retailexecution.eventbus;

public class SurveyQuestionUnCheckedEvent {

    public int positionInViewPager;
    public String questionId;
    public String answerId;

    public SurveyQuestionUnCheckedEvent(int positionInViewPager, String questionId, String answerId) {
        this.positionInViewPager = positionInViewPager;
        this.questionId = questionId;
        this.answerId = answerId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public int getPositionInViewPager() {
        return positionInViewPager;
    }

    public String getQuestionId() {
        return questionId;
    }
}
