/*
 * Groups one survey task's id, name and type with the list of question ids it contains, each id
 * wrapped in a RealmString. Gson maps group_num to the task id, group_name to the name and
 * survey_type to the type. The setters let the same record be filled locally as well.
 */
package com.zalrero.retailexecution.model.survey;

import com.google.gson.annotations.SerializedName;
import com.zalrero.retailexecution.model.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmQuestionsContainer extends RealmObject {

    @SerializedName("group_num")
    public String surveyTaskId;

    @SerializedName("group_name")
    public String surveyTaskName;

    @SerializedName("survey_type")
    public String surveyTaskType;

    /**
     * Holds ids only, not RealmQuestion objects, so each question must be looked up by its id to
     * reach its text and answers.
     */
    @SerializedName("questions")
    public RealmList<RealmString> questionIdsList;

    public RealmQuestionsContainer() {}

    public RealmList<RealmString> getQuestionIdsList() {
        return questionIdsList;
    }

    public String getSurveyTaskId() {
        return surveyTaskId;
    }

    public String getSurveyTaskName() {
        return surveyTaskName;
    }

    public String getSurveyTaskType() {
        return surveyTaskType;
    }

    public void setQuestionIdsList(RealmList<RealmString> questionIdsList) {
        this.questionIdsList = questionIdsList;
    }

    public void setSurveyTaskId(String surveyTaskId) {
        this.surveyTaskId = surveyTaskId;
    }

    public void setSurveyTaskName(String surveyTaskName) {
        this.surveyTaskName = surveyTaskName;
    }

    public void setSurveyTaskType(String surveyTaskType) {
        this.surveyTaskType = surveyTaskType;
    }
}
