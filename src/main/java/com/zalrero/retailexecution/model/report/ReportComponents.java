package com.zalrero.retailexecution.model.report;

import com.google.gson.annotations.SerializedName;

/**
 * URLs of a report's three component files, mapped by Gson from a report's "components_urls".
 */
public class ReportComponents {

    @SerializedName("html")
    public String html;

    @SerializedName("css")
    public String css;

    @SerializedName("js")
    public String js;

    public String getHtml() {
        return html;
    }

    public String getCss() {
        return css;
    }

    public String getJs() {
        return js;
    }
}
