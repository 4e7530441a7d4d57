/*
 * Host callback the question header uses to open a snapshot.
 */
package com.zalrero.retailexecution.ui.custom;

public interface SurveyPagerView {
    void onSnapshotOpenEvent(int answerPosition, String questionId, String snap);
}
