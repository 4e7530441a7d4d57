/*
 * Holds one chosen answer option, which Gson maps to answer_fk, answer_text and answer_value.
 * Equality and hashing use only answerFk.
 */
package com.zalrero.retailexecution.model.survey;

import com.google.gson.annotations.SerializedName;

public class Selection {

    @SerializedName("answer_fk")
    public String answerFk;
    @SerializedName("answer_text")
    public String answerText;
    @SerializedName("answer_value")
    public String answerValue;

    /**
     * The value argument goes to answerText, and answerValue always starts as an empty string.
     */
    public Selection(String id, String value){
        this.answerFk = id;
        this.answerText = value;
        this.answerValue = "";
    }

    @Override
    public boolean equals(Object obj) {
        // Two selections with the same answerFk but different text are equal. A null answerFk on
        // this object throws NullPointerException here, while hashCode maps it to 0.
        return obj instanceof Selection
                && this.answerFk.equals(((Selection)obj).answerFk);
    }

    @Override
    public int hashCode() {
        return answerFk == null ? 0 : answerFk.hashCode();
    }

}
