/*
 * Stores one answer option of a survey question as a Realm record, with Gson names for the server
 * fields and three plain fields tying it to a question, store and task. One constructor builds a
 * blank answer under a fresh random UUID. The other copies the server fields of an existing
 * answer, keeping its id, while re-keying the copy to a new question, store and task.
 * isSnapshotEnable reads the take_image flag against RealmQuestion.HACKY_SERVER_TRUE.
 */
package com.zalrero.retailexecution.model.survey;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.UUID;

public class RealmAnswer extends RealmObject {

    @SerializedName("answer_text")
    public String answerText;

    @SerializedName("pk")
    public String id;

    @SerializedName("sort_order")
    public String position;

    @SerializedName("take_image")
    public String takeImage;

    public String questionId;

    public String storeUid;

    public String taskId;

    /**
     * Realm needs a public no-argument constructor to create instances when reading records.
     */
    public RealmAnswer() {
    }

    /**
     * The defaults are empty text, position "0" and take_image "N", so isSnapshotEnable returns
     * false for such an answer.
     */
    public RealmAnswer(String questionId, String storeUid, String taskId) {
        id = UUID.randomUUID().toString();
        answerText = "";
        position = "0";
        takeImage = "N";
        this.questionId = questionId;
        this.storeUid = storeUid;
        this.taskId = taskId;
    }

    public RealmAnswer(RealmAnswer referencedAnswer, String questionId, String storeUid, String taskId) {
        id = referencedAnswer.id;
        answerText = referencedAnswer.answerText;
        position = referencedAnswer.position;
        takeImage = referencedAnswer.takeImage;
        this.questionId = questionId;
        this.storeUid = storeUid;
        this.taskId = taskId;
    }

    public String getAnswerText() {
        return answerText;
    }

    public String getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getStoreUid() {
        return storeUid;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isSnapshotEnable() {
        // A null or empty flag returns false before contentEquals runs; only the exact
        // HACKY_SERVER_TRUE string returns true.
        return !TextUtils.isEmpty(takeImage) && takeImage.contentEquals(RealmQuestion.HACKY_SERVER_TRUE);
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setStoreUid(String storeUid) {
        this.storeUid = storeUid;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
