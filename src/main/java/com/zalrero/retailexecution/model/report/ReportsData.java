/*
 * Holds one report record mapped by Gson from keys such as report_type and components_urls, plus a
 * file path that, being transient, Gson leaves out of its JSON. isEmpty decides whether the report
 * has usable content, and toString uses it to print either every field or only an empty marker.
 */
package com.zalrero.retailexecution.model.report;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ReportsData {

    @SerializedName("report_type")
    public int reportType;

    @SerializedName("store_uid")
    public String storeUID;

    @SerializedName("user_id")
    public int userID;

    @SerializedName("visit_date")
    public String visitDate;

    @SerializedName("timestamp")
    public String timestamp;

    /**
     * Null when the JSON lacks components_urls, which isEmpty checks before reading any of the
     * three component strings.
     */
    @SerializedName("components_urls")
    public ReportComponents reportComponents;

    //Storing the file path attached to the report.
    public transient String filePath;

    public String getFilePath() {
        return filePath;
    }

    public ReportComponents getReportComponents() {
        return reportComponents;
    }

    public int getReportType() {
        return reportType;
    }

    public String getStoreUID() {
        return storeUID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getUserID() {
        return userID;
    }

    public String getVisitDate() {
        return visitDate;
    }

    /**
     * The null test on the components object runs first, so the three getters are reached only
     * when it exists. A null or "" HTML, CSS or JS string makes the whole report empty, because
     * TextUtils.isEmpty covers both cases.
     */
    public boolean isEmpty() {
        return getReportComponents() == null || TextUtils.isEmpty(getReportComponents().getHtml()) ||
                TextUtils.isEmpty(getReportComponents().getCss()) || TextUtils.isEmpty(getReportComponents().getJs());
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setReportComponents(ReportComponents reportComponents) {
        this.reportComponents = reportComponents;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setStoreUID(String storeUID) {
        this.storeUID = storeUID;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    @Override
    public String toString() {
        // Example: if the CSS string is "" this returns "ReportsData{empty}". Otherwise every
        // field is listed, with strings in single quotes and reportComponents printed through its
        // own toString.
        return new StringBuilder("ReportsData{")
                .append(isEmpty() ? "empty}" :
                        new StringBuilder("reportType=").append(reportType).append(", storeUID='")
                                .append(storeUID).append('\'').append(", userID=").append(userID).append(", visitDate='")
                                .append(visitDate).append('\'').append(", timestamp='").append(timestamp).append('\'')
                                .append(", reportComponents=").append(reportComponents).append('}').toString()
                ).toString();
    }
}
