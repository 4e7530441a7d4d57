/*
 * The top-level survey payload, holding all questions from questions_info and the per-store groups
 * from stores_questions. init is meant to run after parsing: it writes each question's id into
 * every one of its answers, then reports whether the data is usable.
 */
package com.zalrero.retailexecution.model.survey;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmSurveyData extends RealmObject {

    @SerializedName("questions_info")
    public RealmList<RealmQuestion> questions;

    @SerializedName("stores_questions")
    public RealmList<RealmStoreSurveyInfo> storeSurveyInfos;

    public RealmList<RealmSurveyToQuestions> surveyToQuestions;

    public RealmSurveyData() {
    }

    public boolean init() {
        //init question-answer tree
        if (getQuestions() != null)
            for (final RealmQuestion q : getQuestions())
                for (final RealmAnswer a : q.getAnswers())
                    a.setQuestionId(q.getId());

        return !isEmpty();
    }

    /**
     * Empty when either questions or surveyToQuestions is null. storeSurveyInfos is not checked,
     * and an empty list counts as present.
     */
    public boolean isEmpty() {
        return getQuestions() == null || surveyToQuestions == null;
    }

    public RealmList<RealmQuestion> getQuestions() {
        return questions;
    }

    public RealmList<RealmStoreSurveyInfo> getStoreSurveyInfos() {
        return storeSurveyInfos;
    }

    public void setQuestions(RealmList<RealmQuestion> questions) {
        this.questions = questions;
    }
}
