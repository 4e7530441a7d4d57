/*
 * A Realm record linking one survey id, store id and question id, exposed through getters only.
 */
package com.zalrero.retailexecution.model.survey;

import io.realm.RealmObject;

public class RealmSurveyToQuestions extends RealmObject {
    public String surveyId;
    public String storeId;
    public String questionId;

    public String getQuestionId() {
        return questionId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSurveyId() {
        return surveyId;
    }
}
