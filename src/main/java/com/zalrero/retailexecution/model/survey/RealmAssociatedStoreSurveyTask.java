/*
 * A Realm record that pairs one store UID with its list of survey tasks, as a plain holder with
 * getters and setters and no logic of its own.
 */
package com.zalrero.retailexecution.model.survey;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmAssociatedStoreSurveyTask extends RealmObject {

    public RealmList<RealmSurveyTask> surveys;
    public String storeUid;

    public String getStoreUid() {
        return storeUid;
    }

    public RealmList<RealmSurveyTask> getSurveys() {
        return surveys;
    }

    public void setStoreUid(String storeUid) {
        this.storeUid = storeUid;
    }

    public void setSurveys(RealmList<RealmSurveyTask> surveys) {
        this.surveys = surveys;
    }

}
