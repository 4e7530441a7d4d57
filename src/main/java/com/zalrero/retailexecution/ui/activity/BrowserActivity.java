/*
 * Loads the intent's data URI in a WebView with cookies cleared and JavaScript on, and watches for
 * one login callback URI. When that URI is requested, the activity either starts the activity
 * whose class name arrived in POST_BROWSING_ACTIVITY, passing the URI as its data, or returns the
 * URI as its result and finishes. HTTP errors are reported to the injected LogSink, and SSL errors
 * show a toast and finish. onCreate injects the logger before the WebView is set up, so the client
 * can use it.
 */
package com.zalrero.retailexecution.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.log.api.LogSink;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.common.login.LoginUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class BrowserActivity extends AppCompatActivity {

    public static final String POST_BROWSING_ACTIVITY = "Post_Browsing_Activity";

    @Inject public LogSink logglyLogger;

    public String postBrowsingActivityName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BrowserActivity activity = this;

        // Must run before the WebViewClient can report an HTTP error through logglyLogger.
        TXApp.appComponent.inject(this);

        postBrowsingActivityName = getIntent().getStringExtra(POST_BROWSING_ACTIVITY);

        setContentView(R.layout.activity_browser);
        WebView webView = findViewById(R.id.webView);

        LoginUtils.clearCookies(webView);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // WebView reports progress from 0 to 100 while Activity.setProgress expects 0 to
                // 10000, so 50 becomes 5000.
                activity.setProgress(progress * 100);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                String httpErrorReason = errorResponse.getReasonPhrase();
                HashMap<String, String> extraFields = new HashMap<>();
                extraFields.put("failure_cause", httpErrorReason);
                logglyLogger.d("Error while opening login page", extraFields);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                Toast.makeText(activity, "SSL Error", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,String url){
                boolean overrideUrlFinished = false;
                // Only the login callback URI is intercepted; every other URL returns false and
                // loads normally.
                if(url.startsWith("com.melrario.melrario://login")){
                    Intent intent = null;
                    if(!TextUtils.isEmpty(postBrowsingActivityName)){

                        Class<?> postBrowsingActivityClass = null;
                        try {
                            // The extra must hold a fully qualified class name; an unknown name
                            // finishes the activity with no result and still consumes the URL.
                            postBrowsingActivityClass = Class.forName(postBrowsingActivityName);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            finish();
                            return true;
                        }
                        if(postBrowsingActivityClass != null) {
                            intent = new Intent(BrowserActivity.this, postBrowsingActivityClass);
                            Uri uri = Uri.parse(url);
                            intent.setData(uri);
                            startActivity(intent);
                            overrideUrlFinished = true;
                        }
                    }
                    // Reached only when no post-browsing activity was named, so the caller
                    // receives the callback URI as the result.
                    if(intent == null){
                        intent = new Intent();
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        setResult(RESULT_OK, intent);
                        finish();
                        overrideUrlFinished = true;
                    }
                }
                return overrideUrlFinished;
            }
        });

        Uri data = getIntent().getData();

        // The launching intent must carry a data URI, otherwise toString throws on null.
        webView.loadUrl(data.toString());
    }
}
