/*
 * Holds one survey answer as a Realm model object and exposes it through getter and setter pairs.
 * Each public getter and setter goes through a matching realmGet$ or realmSet$ accessor, which
 * here reads or writes the plain field. When the instance is a RealmObjectProxy subclass, both
 * constructors first inject its object context, so those accessors can be served by the proxy. The
 * full constructor fills every field in one pass, taking the text from the supplied answer info
 * rather than from a parameter.
 */
package com.zalrero.retailexecution.model.survey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmUserAnswer extends RealmObject {
    public String answerId;
    public String sessionId;
    public String storeId;
    public String taskInstanceId;
    public String questionId;
    public String timestamp;
    public RealmCurrentAnswerInfo currentAnswerInfo;
    /**
     * Starts at -1 in both constructors and keeps that value until a real position is set.
     */
    public int position;
    /**
     * Not a constructor argument: the full constructor copies it from currentAnswerInfo's value,
     * and later changes to that object do not update this string.
     */
    public String text;
    public boolean isAnswered;

    public String getAnswerId() {
        return realmGet$answerId();
    }

    public RealmCurrentAnswerInfo getCurrentAnswerInfo() {
        return realmGet$currentAnswerInfo();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public String getQuestionId() {
        return realmGet$questionId();
    }

    public String getSessionId() {
        return realmGet$sessionId();
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public String getTaskInstanceId() {
        return realmGet$taskInstanceId();
    }

    public String getText() {
        return realmGet$text();
    }

    public String getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Reads the isAnswered field; the matching setter is named setAnswered, not setIsAnswered.
     */
    public boolean isAnswered() {
        return realmGet$isAnswered();
    }

    public void setAnswerId(String answerId) {
        realmSet$answerId(answerId);
    }

    public void setAnswered(boolean answered) {
        realmSet$isAnswered(answered);
    }

    public void setCurrentAnswerInfo(RealmCurrentAnswerInfo currentAnswerInfo) {
        realmSet$currentAnswerInfo(currentAnswerInfo);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setQuestionId(String questionId) {
        realmSet$questionId(questionId);
    }

    public void setSessionId(String sessionId) {
        realmSet$sessionId(sessionId);
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
    }

    public void setTaskInstanceId(String taskInstanceId) {
        realmSet$taskInstanceId(taskInstanceId);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public void setTimestamp(String timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * Injects the proxy's object context before any accessor runs, then leaves every field unset
     * except position.
     */
    public RealmUserAnswer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Marks the position as unset, so a freshly created answer reports -1 from getPosition
        // until setPosition is called.
        realmSet$position(-1);
    }

    /**
     * Requires a non-null currentAnswerInfo, because its value is read to fill text. A null
     * argument throws NullPointerException after the earlier fields have already been written.
     */
    public RealmUserAnswer(String answerId, String sessionId, String storeId, String taskInstanceId, String questionId, String timestamp, RealmCurrentAnswerInfo currentAnswerInfo, int position, boolean isAnswered) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$position(-1);
        realmSet$answerId(answerId);
        realmSet$timestamp(timestamp);
        realmSet$currentAnswerInfo(currentAnswerInfo);
        realmSet$sessionId(sessionId);
        realmSet$storeId(storeId);
        realmSet$questionId(questionId);
        realmSet$taskInstanceId(taskInstanceId);
        // The argument replaces the -1 written above, so a caller passing 3 ends with getPosition
        // returning 3.
        realmSet$position(position);
        // text mirrors the answer info's value at construction time: an info holding "Yes" gives
        // getText "Yes".
        realmSet$text(currentAnswerInfo.getValue());
        realmSet$isAnswered(isAnswered);
    }

    /**
     * getAnswerId delegates here, as every public getter delegates to its realmGet$ accessor, so a
     * proxy subclass can serve all reads by overriding these methods.
     */
    public String realmGet$answerId() {
        return answerId;
    }

    public boolean realmGet$isAnswered() {
        return isAnswered;
    }

    public RealmCurrentAnswerInfo realmGet$currentAnswerInfo() {
        return currentAnswerInfo;
    }

    public int realmGet$position() {
        return position;
    }

    public String realmGet$questionId() {
        return questionId;
    }

    public String realmGet$sessionId() {
        return sessionId;
    }

    public String realmGet$storeId() {
        return storeId;
    }

    public String realmGet$taskInstanceId() {
        return taskInstanceId;
    }

    public String realmGet$text() {
        return text;
    }

    public String realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$answerId(String value) {
        this.answerId = value;
    }

    public void realmSet$isAnswered(boolean value) {
        this.isAnswered = value;
    }

    public void realmSet$currentAnswerInfo(RealmCurrentAnswerInfo value) {
        this.currentAnswerInfo = value;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public void realmSet$questionId(String value) {
        this.questionId = value;
    }

    public void realmSet$sessionId(String value) {
        this.sessionId = value;
    }

    public void realmSet$storeId(String value) {
        this.storeId = value;
    }

    public void realmSet$taskInstanceId(String value) {
        this.taskInstanceId = value;
    }

    public void realmSet$text(String value) {
        this.text = value;
    }

    public void realmSet$timestamp(String value) {
        this.timestamp = value;
    }
}
