/*
 * A Realm record for one survey task that keeps its name, id and type beside full RealmQuestion
 * objects, unlike RealmQuestionsContainer, which holds only question ids. It has plain getters and
 * setters and no logic.
 */
package com.zalrero.retailexecution.model.survey;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmSurveyTask extends RealmObject {

    public String taskName;
    public String taskId;
    public String type;
    public RealmList<RealmQuestion> questions;

    public RealmList<RealmQuestion> getQuestions() {
        return questions;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getType() {
        return type;
    }

    public void setQuestions(RealmList<RealmQuestion> questions) {
        this.questions = questions;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setType(String type) {
        this.type = type;
    }

}
