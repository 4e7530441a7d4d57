/*
 * Carries a survey question's title, mandatory flag and header-image flag, which Gson maps to the
 * title, isMandatory and showImageInHeader keys. The class is final, but its fields are public, so
 * their values can still change after construction.
 */
package com.zalrero.retailexecution.model.survey;

import com.google.gson.annotations.SerializedName;

public final class SurveyQuestion {

    @SerializedName("title")
    public String title;

    /** Answering it is mandatory before completing the task */
    @SerializedName("isMandatory")
    public boolean isMandatory;

    @SerializedName("showImageInHeader")
    public boolean showImageInHeader;

    public SurveyQuestion(String title, boolean isMandatory, boolean showImageInHeader) {
        this.title = title;
        this.isMandatory = isMandatory;
        this.showImageInHeader = showImageInHeader;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public boolean showImageInHeader() {
        return showImageInHeader;
    }



}
