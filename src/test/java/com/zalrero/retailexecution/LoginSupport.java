package com.zalrero.retailexecution;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.Spinner;

import com.zalrero.retailexecution.ui.activity.BrowserActivity;
import com.zalrero.retailexecution.ui.activity.HomeActivity;
import com.zalrero.retailexecution.ui.activity.LoginSSOActivity;
import com.zalrero.retailexecution.ui.activity.SelectProjectActivity;
import com.zalrero.retailexecution.ui.activity.SelectRouteActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import standin.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: brings the app to the logged-in state through its own legacy login (flag
 * newLoginScreenFeatureFlag off): LoginSSOActivity, BrowserActivity, SelectProject/SelectRoute,
 * HomeActivity, against the back-end stand-in. It plays the system's part (grants the permissions
 * asked for) and the browser's (Robolectric's WebView loads nothing): see signIn.
 */
public final class LoginSupport {

    /** The back end the last login ran against. */
    public static BackendServer server;
    private static ShadowActivity.PermissionsRequest granted;

    /**
     * Logs email in, picks project and route by their shown names (null: the one preselected) when
     * the app asks, and returns the intent the app opens HomeActivity with (build it to start from Home).
     */
    public static Intent login(String email, String project, String route) throws Exception {
        server = Launch.startBackend(RuntimeEnvironment.getApplication());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("new_login_screen_feature_flag", false).commit();
        Activity login = Robolectric.buildActivity(LoginSSOActivity.class).setup().get();
        ((LoginSSOActivity) login).mEmailEditText.setText(email);
        login.findViewById(R.id.login_screen_login).performClick();
        for (Intent next = await(login); ; next = await(login)) {
            if (next.getComponent() == null) continue; // outside the app
            Class<?> target = Class.forName(next.getComponent().getClassName());
            if (target == HomeActivity.class) return next;
            Activity a = Robolectric.buildActivity(target.asSubclass(Activity.class), next).setup().get();
            if (a instanceof BrowserActivity) {
                signIn((BrowserActivity) a, null);
                login = Robolectric.buildActivity(LoginSSOActivity.class, await(a)).setup().get();
            } else {
                boolean isProject = a instanceof SelectProjectActivity;
                pick(a.findViewById(isProject ? R.id.s_projects : R.id.s_routes_spinner), isProject ? project : route);
                a.findViewById(isProject ? R.id.b_ok : R.id.btn_next).performClick();
                ShadowLooper.idleMainLooper();
                shadowOf(login).receiveResult(next, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
        }
    }

    /**
     * The browser's part: GETs the sign-in URL the activity was opened with (email, if given,
     * replaces the one the app put in) without following redirects and hands the Location redirect
     * to the activity's WebViewClient, as a loading page would.
     */
    public static void signIn(BrowserActivity browser, String email) throws Exception {
        String url = browser.getIntent().getDataString();
        if (email != null && !email.isEmpty()) url = url.replaceAll("email=[^&]*", "email=" + java.net.URLEncoder.encode(email, "utf-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        if (c.getResponseCode() / 100 != 3) throw new AssertionError("sign-in page answered " + c.getResponseCode());
        WebView webView = browser.findViewById(R.id.webView);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, c.getHeaderField("Location"));
    }

    /** The WeCom app's part: answers its sign-in request (WWAuthMessage.Req) with an access code, by broadcast to the scheme it gave. */
    public static void answerWeCom(Intent request, String code) {
        String scheme = request.getStringExtra("sch");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(scheme, android.net.Uri.parse(scheme + "://auth"))
                .putExtra("_wwobject_identifier_", com.tencent.wework.api.model.WWAuthMessage.Resp.class.getName())
                .putExtra("transaction", request.getStringExtra("transaction")).putExtra("state", request.getStringExtra("state"))
                .putExtra("code", code).putExtra("errCode", com.tencent.wework.api.model.WWAuthMessage.ERR_OK));
        ShadowLooper.idleMainLooper();
    }

    /** The system's part: grants the permissions the activity last asked for (once) and reports it. */
    public static void grantRequestedPermissions(Activity a) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        if (request == null || request == granted) return;
        granted = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Waits (up to 100 s) for the next activity a starts, granting permissions it asks for meanwhile. */
    public static Intent await(Activity a) throws Exception {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            grantRequestedPermissions(a);
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        throw new AssertionError("login stopped in " + a.getClass().getSimpleName() + ", toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void pick(Spinner spinner, String name) {
        for (int i = 0; name != null && i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equalsIgnoreCase(name)) spinner.setSelection(i);
        }
        ShadowLooper.idleMainLooper();
    }
}
