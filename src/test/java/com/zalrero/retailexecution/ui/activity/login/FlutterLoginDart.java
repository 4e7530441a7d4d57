package com.zalrero.retailexecution.ui.activity.login;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalrero.retailexecution.common.login.LoginUtils;
import com.zalrero.retailexecution.remote.retro.RetroUtils;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for runs and tests: plays the parts that are not the app's under Robolectric. The
 * Flutter Login component's Dart side (it asks for the sign-in page with a PKCE challenge, and
 * exchanges the code that the app injects for tokens) and the browser's (GETs the page the web
 * view was given without following redirects and hands the redirect to its WebViewClient).
 */
public final class FlutterLoginDart {
    public static final String LOGIC = "com.zalrero.login.logic";
    private static String verifier;

    /** The Dart side saves the e-mail and asks the app to open the sign-in page for it. */
    public static void openSignIn(DartExecutor dart, String email) throws Exception {
        verifier = UUID.randomUUID().toString() + UUID.randomUUID();
        dart.deliver(LOGIC, new MethodCall("save_email", Map.of("email", email)), null);
        String url = LoginUtils.getAuthenticationCodeUrl(email, "s1", LoginUtils.generateChallenge(verifier));
        dart.deliver(LOGIC, new MethodCall("open_web_view", Map.of("url", url)), null);
    }

    /** The browser's part; false when the page redirects nowhere or gets no answer (the web view stays). */
    public static boolean browse(Activity browser) throws Exception {
        WebView webView = webView(browser.getWindow().getDecorView());
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        c.setInstanceFollowRedirects(false);
        try {
            if (c.getResponseCode() / 100 != 3) return false;
        } catch (java.io.IOException offline) {
            return false;
        }
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, c.getHeaderField("Location"));
        return true;
    }

    /** The Dart side exchanges the code of the URL the app injected and reports the tokens. */
    public static void loginWithInjectedCode(DartExecutor dart) throws Exception {
        MethodCall inject = (MethodCall) dart.sent.get(dart.sent.size() - 1)[1];
        String code = Uri.parse((String) inject.arguments).getQueryParameter("code");
        URL url = new URL(RetroUtils.getDefaultServerUrl() + "/auth/v4.1/authentication-token?code=" + code + "&code_verifier=" + verifier);
        JsonObject tokens = new Gson().fromJson(new InputStreamReader(url.openStream()), JsonObject.class);
        dart.deliver(LOGIC, new MethodCall("login_success", Map.of("authenticationToken", tokens.get("authentication_token").getAsString(),
                "refreshToken", tokens.get("refresh_token").getAsString())), null);
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
