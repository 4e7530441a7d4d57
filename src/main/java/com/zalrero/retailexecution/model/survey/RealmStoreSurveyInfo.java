/*
 * A Realm record read by Gson that links one store, from store_uid, to the survey groups under its
 * surveys key, each a RealmQuestionsContainer of question ids.
 */
package com.zalrero.retailexecution.model.survey;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmStoreSurveyInfo extends RealmObject {

    @SerializedName("store_uid")
    public String storeId;

    @SerializedName("surveys")
    public RealmList<RealmQuestionsContainer> questionsContainers;

    public RealmStoreSurveyInfo() {}

    public RealmList<RealmQuestionsContainer> getQuestionsContainers() {
        return questionsContainers;
    }

    public String getStoreId() {
        return storeId;
    }
}
