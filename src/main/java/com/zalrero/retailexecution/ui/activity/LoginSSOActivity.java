/*
 * Collects a username from a deep-link value saved in preferences, from the last login name, or
 * from the email field, and starts the inherited login flow once the name is non-empty and the
 * device is online. Intents carrying a deep link are sorted by type: other links are dropped,
 * while login links are handed to a current UnauthorizedActivity or handled here with the progress
 * flag set. Results for request codes 2 and 3 move the flow on to requestRoutes or fetchMetadata,
 * or log out. On success it records slow logins, sets the analytics user and opens HomeActivity as
 * a new task, carrying the deep-link extras along.
 */
package com.zalrero.retailexecution.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.deeplink.BaseDeepLinkHandler;
import com.zalrero.retailexecution.deeplink.DeepLinkFactory;
import com.zalrero.retailexecution.deeplink.LoginDeepLinkHandler;
import com.zalrero.retailexecution.logging.LogsConstantsK;
import com.zalrero.retailexecution.logging.LogsFunctionsK;
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.revivejobs.ReviveJobsManager;
import com.zalrero.retailexecution.ui.dialog.DialogHelper;
import com.zalrero.retailexecution.util.GeneralUtils;
import com.zalrero.retailexecution.util.NetworkUtil;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.TXLog;
import com.zalrero.retailexecution.util.extension.AnyExtensionsKt;

public class LoginSSOActivity extends BaseLoginActivity {

    public static final String TAG = "LoginSSOActivity";

    /**
     * Seconds above which onLoginSuccess reports a slow login; the elapsed time is a float, so
     * 30.5 s already counts.
     */
    public static final int LOGIN_TOOK_TOO_LONG_LIMIT_IN_SECONDS = 30;

    public EditText mEmailEditText;
    /**
     * Set when request code 2 returns RESULT_OK; onLoginSuccess measures the elapsed time from
     * this moment.
     */
    public long startTimeOfLogin;
    public String username;

    @Override
    public int getContentViewRes() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEmailEditText = findViewById(R.id.login_screen_email);
        Button loginBtn = findViewById(R.id.login_screen_login);
        loginBtn.setOnClickListener(v -> onLoginBtnClicked());

        // Android does not pass the launching intent to onNewIntent, so it is fed through the
        // deep-link handling here before the preferences are read.
        onNewIntent(getIntent());
        final Preferences preferences = new Preferences();
        final String lastLoginUsername = preferences.getLastLoginUserName();
        final String deepLinkReceivedUsername = preferences.getDeepLinkUserName();
        // A username saved by a deep link wins over the last login name and starts login at once,
        // then is cleared so it is used only once; the last login name only fills the field and
        // waits for the button.
        if (!TextUtils.isEmpty(deepLinkReceivedUsername)) {
            preferences.setDeepLinkUserName(null); // Clear after loading it
            username = deepLinkReceivedUsername.trim();
            login();
        } else if (!TextUtils.isEmpty(lastLoginUsername)) {
            mEmailEditText.setText(lastLoginUsername);
            username = lastLoginUsername.trim();
        }
    }

    private void onLoginBtnClicked() {
        // Trimmed, so a field holding only spaces counts as empty in login().
        username = mEmailEditText.getText().toString().trim();
        login();
    }

    private void login() {
        // The empty-name check runs before the network check, so an offline user with an empty
        // field sees the fill-in dialog and no failure event is logged.
        if (TextUtils.isEmpty(username)) {
            DialogHelper.getInstance().showInfoDialog(this, null, AnyExtensionsKt.localize(R.string.please_fill_in_all_of_the_details));
        } else if (!NetworkUtil.isOnline(this)) {
            LogsFunctionsK.logEventLoginFailed(null, LogsConstantsK.LoginFailureReason.NO_INTERNET_CONNECTION);
            Toast.makeText(this, AnyExtensionsKt.localize(this, R.string.no_internet_connection_alert_title), Toast.LENGTH_SHORT).show();
        } else {
            doLogin();
        }
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public boolean shouldFetchMetadata() {
        return true;
    }

    @Override
    public void onLoginFailed() {
        hideProgressBar();
    }

    @Override
    public void onLoginSuccess() {
        // Example: starting at 1,000 ms and succeeding at 41,500 ms gives 40.5 s, which is above
        // 30, so the slow-login event is logged before the base success handling.
        float totalSecondsTaken = (System.currentTimeMillis() - startTimeOfLogin) / 1000f;
        if (totalSecondsTaken > LOGIN_TOOK_TOO_LONG_LIMIT_IN_SECONDS) {
            LogsFunctionsK.logEventLoginTookTooLong(totalSecondsTaken);
        }
        super.onLoginSuccess();
        GeneralUtils.setAnalyticsUser();
        prepareForHomeScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 starts the login timer and requests routes, and code 3 fetches metadata; a non-OK
        // result for either code logs out, and any other request code is ignored here.
        if (requestCode == 2){
            if (resultCode == RESULT_OK){
                startTimeOfLogin = System.currentTimeMillis();
                requestRoutes();
            } else {
                GeneralUtils.logout();
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                fetchMetadata();
            } else {
                GeneralUtils.logout();
            }
        }
    }

    private void prepareForHomeScreen() {
        // Pending jobs are revived before HomeActivity starts and this activity finishes.
        new ReviveJobsManager().revive();
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task makes HomeActivity the new root, so pressing back there does not
        // return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Copies the four deep-link extras from getIntent(); a key that is absent is copied as
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String clientSessionID = bundle.getString("deep_link_client_session_id");
            String storeNumber = bundle.getString("deep_link_store_number");
            String project = bundle.getString("deep_link_project");
            String redirectLink = bundle.getString("deep_link_redirect_link");
            intent.putExtra("deep_link_client_session_id", clientSessionID);
            intent.putExtra("deep_link_store_number", storeNumber);
            intent.putExtra("deep_link_project", project);
            intent.putExtra("deep_link_redirect_link", redirectLink);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onDeepLinking(LoginDeepLinkHandler deepLinkHandler) {
        // Forwards to the two-argument overload with false, the same flag that onNewIntent passes.
        onDeepLinking(deepLinkHandler, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressBar();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The app's current activity decides below whether this instance finishes or handles the
        // link itself.
        Activity currentActivity = ((TXApp)TXApp.getAppContext()).getCurrentActivity();
        if (intent != null && intent.getData() != null) {
            BaseDeepLinkHandler deepLinkHandler = DeepLinkFactory.getDeepLinkHandler(intent);
            // Only LoginDeepLinkHandler links are handled; intents without data skip all of this.
            if (!(deepLinkHandler instanceof LoginDeepLinkHandler)) {
                // Deep link type not supported by this activity
                TXLog.d(TAG, "Got a deep link of type different than DeepLinkLogin also the activity is only registered for com.melrario.melrario://login urls.");
                // Finishes only when some other activity is in front; if this one is current, or
                // none is known, it stays open.
                if (currentActivity != null && !(currentActivity instanceof LoginSSOActivity)) {
                    finish();
                }
                return;
            }
            // A current UnauthorizedActivity takes over the login link and this instance closes;
            // otherwise the inherited mShowProgressBar flag is set before the link is handled
            // here.
            if(currentActivity != null && currentActivity instanceof UnauthorizedActivity) {
                ((UnauthorizedActivity)currentActivity).onDeepLinking((LoginDeepLinkHandler)deepLinkHandler);
                finish(); // finish this one!
            } else {
                mShowProgressBar = true;
                onDeepLinking((LoginDeepLinkHandler) deepLinkHandler, false);
            }
        }
    }

    @Override
    public String getPostAuthenticationActivityName(){
        // Reports this class as the activity to return to after authentication.
        return LoginSSOActivity.class.getName();
    }
}
