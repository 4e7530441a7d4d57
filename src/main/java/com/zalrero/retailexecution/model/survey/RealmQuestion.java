/*
 * A survey question as a Realm record, read by Gson from fields such as question_type and
 * priority. The map is excluded from storage by @Ignore. The copy constructor clones a question
 * into a given store and task with its own answer list. The mandatory and header-image flags are
 * compared against HACKY_SERVER_TRUE, and the type string is resolved to a QuestionType on each
 * call.
 */
package com.zalrero.retailexecution.model.survey;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;
import java.util.Map;

public class RealmQuestion extends RealmObject {
    public static final String HACKY_SERVER_TRUE = "Y";

    @SerializedName("pk")
    public String id;

    @SerializedName("question_type")
    public String type;

    @SerializedName("question_text")
    public String text;

    @SerializedName("answer")
    public RealmList<RealmAnswer> answers;

    @SerializedName("priority")
    public Integer position;

    @SerializedName("take_image")
    public String takeImage;

    @SerializedName("is_mandatory")
    public String isMandatory;

    public String storeUid;

    public String taskId;

    @Ignore
    public Map<String, QuestionType> map;

    public RealmQuestion() {
    }

    /**
     * Copies id, type, text, priority and both flags, then fills a new answer list tied to the
     * given store and task, so the source question's answer objects are never added to it.
     */
    public RealmQuestion(RealmQuestion referencedQuestion, String storeUid, String taskId) {
        id = referencedQuestion.getId();
        type = referencedQuestion.getType();
        text = referencedQuestion.getText();
        position = referencedQuestion.getPosition();
        isMandatory = referencedQuestion.isMandatory;
        takeImage = referencedQuestion.takeImage;
        this.storeUid = storeUid;
        this.taskId = taskId;
        this.answers = new RealmList<>();

        // With no source answers, a NUMERIC_RANGE question gets two blank answers at positions "0"
        // and "1", and any other type gets one. Each blank answer gets a new random id. Otherwise
        // each source answer is copied in order and keeps its id.
        if (referencedQuestion.getAnswers().isEmpty()) {
            if (QuestionType.NUMERIC_RANGE.equals(QuestionType.getQuestionType(getType()))) {
                RealmAnswer startAnswer = new RealmAnswer(getId(), storeUid, taskId);
                RealmAnswer endAnswer = new RealmAnswer(getId(), storeUid, taskId);
                startAnswer.setPosition("0");
                endAnswer.setPosition("1");

                getAnswers().add(startAnswer);
                getAnswers().add(endAnswer);
            } else {
                RealmAnswer answer = new RealmAnswer(getId(), storeUid, taskId);
                getAnswers().add(answer);
            }
        } else {
            for (RealmAnswer referencedAnswer : referencedQuestion.getAnswers()) {
                RealmAnswer answer = new RealmAnswer(referencedAnswer, getId(), storeUid, taskId);
                getAnswers().add(answer);
            }
        }
    }

    public List<RealmAnswer> getAnswers() {
        return answers;
    }

    public String getId() {
        return id;
    }

    public Integer getPosition() {
        return position;
    }

    public QuestionType getQuestionType() {
        return QuestionType.getQuestionType(type);
    }

    public String getStoreUid() {
        return storeUid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    /**
     * True only when the stored flag equals HACKY_SERVER_TRUE exactly; any other string, such as
     * "N", gives false.
     */
    public boolean isQuestionMandatory() {
        return isMandatory.equals(HACKY_SERVER_TRUE);
    }

    public boolean shouldTakeImageInHeader() {
        return takeImage.equals(HACKY_SERVER_TRUE);
    }
}
