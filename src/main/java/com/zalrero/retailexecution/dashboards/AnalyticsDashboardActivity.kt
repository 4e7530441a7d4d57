/*
 * Shows one analytics report in a WebView. The screen reads the group, report and dataset ids from
 * the launching intent's bundle, asks AnalyticsDashboardViewModel for an embed token, and waits on
 * its LiveData. A usable response, meaning non-null with a non-empty token, is passed to
 * PowerBiWebPage, and the filled-in HTML is loaded against POWER_BI_BASE_URL. Any other outcome
 * shows a toast and closes the screen.
 */
package com.zalrero.retailexecution.dashboards

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.R

class AnalyticsDashboardActivity : AppCompatActivity() {
    /**
     * These are the keys of the bundle that AnalyticsDashboardsAdapter builds; the adapter writes
     * them as literal strings, so these values must stay equal to those.
     */
    companion object {
        const val DASHBOAD_BUNDLE_KEY = "dashboard_bundle_key"
        const val REPORT_ID_KEY = "report_id_key"
        const val GROUP_ID_KEY = "group_id_key"
        const val DATASET_ID_KEY = "dataset_id_key"
        const val POWER_BI_BASE_URL = "https://app.powerbi.com/reportEmbed"
    }

    /**
     * Scripts are enabled for the loaded report page, and cache and history are cleared before
     * every load.
     */
    private fun initWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptCanOpenWindowsAutomatically = true
        }
        webView.clearCache(true)
        webView.clearHistory()
        webView.webChromeClient = WebChromeClient()
    }

    /**
     * This is the shared failure exit: a long toast, then finish(), rather than leaving the user
     * on an empty web view.
     */
    private fun onPageRequestError() {
        Toast.makeText(this, getString(R.string.trax_live_report_no_data_alert), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_web)
        val viewModel = ViewModelProvider(this).get(AnalyticsDashboardViewModel::class.java)
        val webView = findViewById<WebView>(R.id.dashboardWebView)
        // An empty token falls through to the error exit, for example the default response the
        // view model posts when the request throws.
        viewModel.getTokenLiveData().observe(this, Observer { dashboardAuthTokenResponse ->
            if (dashboardAuthTokenResponse != null && dashboardAuthTokenResponse.token.isNotEmpty()) {
                initWebView(webView)
                val pageContent = PowerBiWebPage(
                        dashboardAuthTokenResponse.reportId,
                        dashboardAuthTokenResponse.token,
                        dashboardAuthTokenResponse.embedUrl).loadContentFromFile()
                pageContent?.run {
                    if (pageContent.isNotEmpty()) {
                        webView.loadDataWithBaseURL(POWER_BI_BASE_URL, pageContent, "text/html", "UTF-8", null)
                    } else {
                        onPageRequestError()
                    }
                    // Leaving the observer here means the error exit below runs only when no page
                    // content was produced.
                    return@Observer
                }
            }
            onPageRequestError()
        })
        // A missing bundle sends three nulls to the request.
        val dashboardInfoBundle = intent.getBundleExtra(DASHBOAD_BUNDLE_KEY)
        viewModel.getToken(
                dashboardInfoBundle?.getString(GROUP_ID_KEY),
                dashboardInfoBundle?.getString(REPORT_ID_KEY),
                dashboardInfoBundle?.getString(DATASET_ID_KEY)
        )
    }
}
