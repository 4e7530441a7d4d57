/*
 * Shows the URI it was started with in a web view with JavaScript enabled and cookies cleared
 * first. The redirect page is never loaded. Once the web view is asked to go to an address under
 * LoginConstants.REDIRECT_URL, that full address, query included, becomes this activity's
 * RESULT_OK data and the activity finishes. The caller, such as FlutterUnauthorizedActivity, reads
 * it in onActivityResult.
 */
package com.zalrero.retailexecution.ui.activity.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.log.api.LogSink
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.common.login.LoginConstants
import com.zalrero.retailexecution.common.login.LoginUtils
import com.zalrero.retailexecution.databinding.LoginBrowserBinding
import javax.inject.Inject

/**
 * Loads the intent's data URI (the identity provider's page) for the Flutter login screens and
 * returns the login redirect URI as the result.
 */
class LoginBrowserActivity : AppCompatActivity() {

    /**
     * Set by inject() in onCreate.
     */
    @Inject
    lateinit var logglyLogger: LogSink

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TXApp.appComponent.inject(this)
        val binding = DataBindingUtil.setContentView<LoginBrowserBinding>(this, R.layout.activity_browser_flutter)
        // Cookies are cleared before the first load, so the page does not see cookies from an
        // earlier session.
        LoginUtils.clearCookies(binding.webView)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                // HTTP errors are only logged with their reason phrase. The page stays open and no
                // result is set.
                logglyLogger.d("Error while opening login page", hashMapOf("failure_cause" to errorResponse.reasonPhrase))
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the web view load every other address itself.
                if (!url.startsWith(LoginConstants.REDIRECT_URL)) return false
                setResult(RESULT_OK, Intent().setData(Uri.parse(url)))
                finish()
                // Returning true stops the web view from loading the redirect address.
                return true
            }
        }
        binding.webView.loadUrl(intent.data.toString())
    }
}
