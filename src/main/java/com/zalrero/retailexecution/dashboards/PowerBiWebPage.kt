/*
 * Builds the HTML for the report screen by reading the powerbi.html asset and putting the token,
 * embed URL and report id in place of its placeholders.
 */
package com.zalrero.retailexecution.dashboards

import com.zalrero.retailexecution.TXApp
import org.apache.commons.io.IOUtils
import java.nio.charset.Charset

class PowerBiWebPage(val reportId: String, val token: String, val embedUrl: String) {
    companion object {
        const val POWERBI_HTML = "powerbi.html"
        const val PATH = "dashboards/"
    }

    /**
     * An empty result is treated as an error by AnalyticsDashboardActivity. Each replace swaps
     * every occurrence of its placeholder, and a placeholder missing from the template leaves the
     * text unchanged.
     */
    fun loadContentFromFile(): String {
        val content: String
        try {
            content = TXApp.appContext.assets.open(PATH + POWERBI_HTML).use { IOUtils.toString(it, Charset.forName("UTF-8")) }
        } catch (e: Exception) {
            // the page template could not be read
            return ""
        }
        return try {
            content.replace("POWERBI_TOKEN", token)
                    .replace("POWERBI_EMBEDURL", embedUrl)
                    .replace("POWERBI_REPORTID", reportId)
        } catch (e: Exception) {
            // fall back to the unmodified template
            content
        }
    }
}
