/*
 * Runs an OAuth-style login with a PKCE code verifier and challenge for a subclass activity.
 * doLogin asks for permissions, onRequestPermissionsResult creates and stores a verifier and
 * state, then looks up the user's identity provider and either opens an authentication page or
 * starts the WCE access-code exchange. The returned authorization code arrives through
 * onDeepLinking or the WCE stream and goes to requestAuthenticationToken. Depending on
 * shouldFetchMetadata, that either finishes at once or continues through project selection, route
 * selection and a metadata download. Every failure path ends in the abstract onLoginFailed() after
 * a toast and a logout.
 */
package com.zalrero.retailexecution.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.analytics.MixpanelConstants;
import com.zalrero.retailexecution.analytics.MixpanelFunctions;
import com.zalrero.retailexecution.common.NavigationParameters;
import com.zalrero.retailexecution.common.login.LoginUtils;
import com.zalrero.retailexecution.deeplink.LoginDeepLinkHandler;
import com.zalrero.retailexecution.launchdarkly.FeatureFlag;
import com.zalrero.retailexecution.logging.LogsConstantsK;
import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.logging.LogsFunctionsK;
import com.zalrero.retailexecution.model.auth.IdentityType;
import com.zalrero.retailexecution.model.auth.RealmProject;
import com.zalrero.retailexecution.model.metadata.RealmRoute;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UnauthorizedHandler;
import com.zalrero.retailexecution.remote.AuthTokensHandler;
import com.zalrero.retailexecution.remote.IdentityProviderHandler;
import com.zalrero.retailexecution.remote.IdpAuthenticationCodeHandler;
import com.zalrero.retailexecution.remote.request.MetadataRequestHandler;
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler;
import com.zalrero.retailexecution.remote.request.RoutesRequestHandler;
import com.zalrero.retailexecution.ui.activity.login.FlutterUnauthorizedActivity;
import com.zalrero.retailexecution.util.CodeGenerator;
import com.zalrero.retailexecution.util.GeneralUtils;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.TXLog;
import com.zalrero.retailexecution.util.extension.AnyExtensionsKt;
import com.zalrero.retailexecution.wce.WceHandler;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * If your login Activity extends this class, then all the methods on it are ready for you!
 *
 */
public abstract class BaseLoginActivity extends AppCompatActivity {

    public static final String TAG = "BaseLoginActivity";

    /**
     * Request codes passed to startActivityForResult for the browser page, the project picker and
     * the route picker.
     */
    public final static int AUTHENTICATE_TASK = 1;
    public final static int SELECT_PROJECT = 2;
    public final static int SELECT_ROUTE = 3;


    /**
     * Only one dialog is kept; showProgressBar replaces it only when it is null or no longer
     * showing.
     */
    public ProgressDialog mProgressDialog;
    /**
     * When true at onResume, the dialog is shown again and the flag is cleared; onPause always
     * clears it.
     */
    public boolean mShowProgressBar;
    /**
     * PKCE verifier; it is also saved to Preferences so onDeepLinking can restore it when this
     * field is empty.
     */
    public String codeVerifier;

    /**
     * Random value sent with the authentication URL and saved to Preferences; onDeepLinking
     * accepts a code only when the returned state matches the saved one.
     */
    public String state;
    public String codeChallenge;

    public Preferences preferences = new Preferences();

    /**
     * Used to look up the identity provider, to build the authentication URLs, and is saved as the
     * last login user name when non-empty.
     */
    public abstract String getUsername();

    public abstract String getPostAuthenticationActivityName();

    public abstract int getContentViewRes();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the subclass layout through data binding.
        DataBindingUtil.setContentView(this, getContentViewRes());
    }

    @CallSuper
    public void onDeepLinking(final LoginDeepLinkHandler linkHandler, Boolean shouldComletePostAuthFlowListeners) {
        String receivedState = linkHandler.getState();
        String receivedAuthenticationCode = linkHandler.getCode();
        // TextUtils.equals also counts two nulls as equal, so the non-empty code check is what
        // rejects a link that carries no code.
        if (TextUtils.equals(preferences.getLastSelfGeneratedState(), receivedState) && !TextUtils.isEmpty(receivedAuthenticationCode)) {
            // Restores the verifier saved by onRequestPermissionsResult when this instance no
            // longer holds it.
            if(TextUtils.isEmpty(codeVerifier)) {
                codeVerifier = preferences.getLastCodeVerifier();
            }
            requestAuthenticationToken(receivedAuthenticationCode, shouldComletePostAuthFlowListeners);
        } else{
            // A mismatched state or a missing code is logged as WRONG_STATE and only shown as a
            // toast; onLoginFailed is not called here.
            LogsFunctionsK.logEventLoginFailed(null, LogsConstantsK.LoginFailureReason.WRONG_STATE);
            Toast.makeText(this, AnyExtensionsKt.localize(this, R.string.login_fail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the permissions needed for login; the login continues in onRequestPermissionsResult.
     */
    public void doLogin() {
        // Request code 234 links this call to the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION},
                234);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == 234) {
            // Only the first two results, the storage permissions, are checked; location may be
            // denied and login still goes ahead.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted, yay! Do the task, using the username field.
                if(!TextUtils.isEmpty(getUsername())) {
                    preferences.setLastLoginUserName(getUsername());
                }

                // Creates a fresh verifier and state for each attempt, with arguments 100 and 20,
                // and saves both before any network call so a later deep link can be validated.
                codeVerifier = CodeGenerator.getInstance().generate(100);
                state = CodeGenerator.getInstance().generate(20);
                preferences.setLastSelfGeneratedState(state);
                preferences.setLastCodeVerifier(codeVerifier);
                try {
                    // The challenge is derived from the verifier and sent in the authentication
                    // URL; the verifier itself is sent only in the token request.
                    codeChallenge = LoginUtils.generateChallenge(codeVerifier);
                    IdentityProviderHandler.getIdentityProvider(getUsername())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    identityProvider -> {
                                        IdentityType identityType = null;

                                        if (identityProvider.getIdentityType() != null) {
                                            // An unparsable type leaves identityType null and is
                                            // then treated like a missing one.
                                            identityType = IdentityType.parse(identityProvider.getIdentityType());
                                        }

                                        // Fall back to TRAX when the identity type is missing or unknown
                                        if (identityType == null) {
                                            identityType = IdentityType.TRAX;
                                        }
                                        preferences.setIdentityType(identityType);

                                        // TRAX, SAML and ADFS all open the same
                                        // authentication-code URL; only WCE uses the provider
                                        // value from the response.
                                        switch (identityType) {
                                            case TRAX:
                                            case SAML:
                                                this.authenticate(
                                                        LoginUtils.getAuthenticationCodeUrl(
                                                                this.getUsername(),
                                                                this.state,
                                                                this.codeChallenge
                                                        )
                                                );
                                                break;
                                            case WCE:
                                                this.authenticateWce(identityProvider.getIdentityProvider());
                                                break;
                                            case ADFS:
                                                this.authenticate(
                                                        LoginUtils.getAuthenticationCodeUrl(
                                                                this.getUsername(),
                                                                this.state,
                                                                this.codeChallenge
                                                        )
                                                );
                                                break;
                                        }
                                    },
                                    error -> {
                                        error.printStackTrace();
                                        // A failed provider lookup runs the full failure path,
                                        // including logout and the subclass callback.
                                        onLoginFailed(error);
                                        LogsFunctionsK.logEventHttpRequestFailed(error, IdentityProviderHandler.class.getSimpleName());
                                    });

                    if(!TextUtils.isEmpty(getUsername())) {
                        preferences.setLastLoginUserName(getUsername());
                    }
                }
                catch(Exception ex) {
                    // Exceptions thrown while building the challenge or starting the lookup are
                    // only logged; the user gets no toast and onLoginFailed is not called.
                    LogsFunctions.logException(ex, getClass().getSimpleName());
                }

            }
        }
    }

    /**
     * Exchanges a WCE access code for an authorization code, using the current state and
     * challenge, then requests tokens without completing post-auth listeners.
     */
    private Disposable getIdpAuthenticationCode(String identityProvider, String code) {
    showProgressBar(this);
    return IdpAuthenticationCodeHandler.requestCode(
            this.getUsername(),
            this.state,
            this.codeChallenge,
            IdentityType.WCE,
            identityProvider,
            code
    )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    idpAuthenticationCode -> this.requestAuthenticationToken(
                            idpAuthenticationCode.getCode(),
                            false
                    ),
                    error -> onLoginFailed(error)
            );
    }

    /**
     * Each access code emitted by WceHandler starts a separate exchange for the given provider.
     */
    private Disposable subscribeToAuthenticateWithWceAccessCode(final String wceIdp) {
        return WceHandler.getOnAccessCodeReceived()
                .subscribe(
                        code -> this.getIdpAuthenticationCode(wceIdp, code),
                        error -> {
                            onLoginFailed(error);
                        }
                );
    }

    private void authenticateWce(final String wceIdp) {
        // The subscription is made before the access code is requested, so a code delivered as a
        // result of that request reaches getIdpAuthenticationCode.
        Disposable codeSubscription = subscribeToAuthenticateWithWceAccessCode(wceIdp);

        // Get access code from wce; when the WeCom app can't be opened, no code comes
        if (!Boolean.TRUE.equals(WceHandler.getAccessCode())) {
            // If the request is not reported as started, the subscription is dropped so a late
            // code cannot start a second flow, and login fails with login_error.
            codeSubscription.dispose();
            onLoginFailed(R.string.login_error);
        }
    }

    /**
     * Opens the authentication page for the given URL.
     */
    public void authenticate(final String urlCode) {
        // Uses the subclass's post-authentication activity name as the destination after the page.
        authenticate(urlCode, this.getPostAuthenticationActivityName());
    }

    public void authenticate(final String urlCode, final String postAuthenticationActivityName) {
        openExternalPage(urlCode, postAuthenticationActivityName);
    }

    public void requestRoutes() {
        showProgressBar(this);
        RoutesRequestHandler.getRoutes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        routes -> {
                            // Example: three routes with none active opens the route picker; if
                            // any one is active, or there are zero or one routes, metadata is
                            // fetched directly.
                            if (routes.getRoutes().size() > 1) {
                                boolean hasActiveRoute = false;
                                for (RealmRoute route : routes.getRoutes()) {
                                    if (route.isActive()) {
                                        hasActiveRoute = true;
                                    }
                                }

                                if (hasActiveRoute) {
                                    fetchMetadata();
                                } else {
                                    goToSelectRouteScreen();
                                }

                            } else {
                                fetchMetadata();
                            }
                        },
                        this::onLoginFailed);
    }

    private void goToSelectRouteScreen() {
        Intent intent = new Intent(this, SelectRouteActivity.class);
        new NavigationParameters().toBundle(intent);
        // The result comes back under SELECT_ROUTE.
        startActivityForResult(intent, SELECT_ROUTE);
    }

    private void goToSelectProjectScreen() {
        Intent intent = new Intent(this, SelectProjectActivity.class);
        new NavigationParameters().toBundle(intent);
        // The result comes back under SELECT_PROJECT.
        startActivityForResult(intent, SELECT_PROJECT);
    }

    public void fetchMetadata() {
        showProgressBar(this);
        MetadataRequestHandler.getFullMetadata()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(metadata -> {
                            onLoginSuccess();
                            // The login is tracked as WECHAT only for the WCE identity type saved
                            // earlier; every other type is tracked as TRAX.
                            MixpanelFunctions.trackLoginCompleted(preferences.getIdentityType() == IdentityType.WCE ? MixpanelConstants.LoginProvider.WECHAT : MixpanelConstants.LoginProvider.TRAX);
                        }
                        , this::onLoginFailed);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mShowProgressBar) {
            mShowProgressBar = false;
            // Shows the dialog again after a pause, when the flag was set while the activity was
            // away.
            showProgressBar(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mShowProgressBar = false;
        // Hiding on pause avoids keeping a dialog attached to a window that is leaving the screen.
        hideProgressBar();
    }


    public void onAuthenticationSuccess(final int projectsSize, String projectName) {
        if (shouldFetchMetadata()) {
            // Example: one project saves its name and moves on to routes; two or more open the
            // project picker; zero fails with no_project_assigned.
            switch (projectsSize) {
                case 0:
                    onLoginFailed(R.string.no_project_assigned);
                    break;
                case 1:
                    preferences.setProjectName(projectName);
                    requestRoutes();
                    break;
                default:
                    goToSelectProjectScreen();
            }
        } else {
            // Without metadata fetching, project and route checks are skipped.
            onLoginSuccess();
        }
    }

    public void onLoginSuccess() {
        // Leaves unauthorized mode, hides the dialog and initializes feature flags; navigation
        // after success is left to callers.
        UnauthorizedHandler.leaveUnauthorizedMode();
        hideProgressBar();
        FeatureFlag.INSTANCE.init();
    }

    /**
     * Every failure reaches this point: a toast with the message, then a logout, then the subclass
     * callback.
     */
    private void onLoginFailed(@StringRes final int messageResId) {
        Toast.makeText(this, AnyExtensionsKt.localize(this, messageResId), Toast.LENGTH_SHORT).show();
        GeneralUtils.logout();
        onLoginFailed();
    }

    /**
     * Server and network errors are logged as SERVER_ERROR and always shown as the generic
     * login_error message.
     */
    public void onLoginFailed(Throwable error) {
        error.printStackTrace();
        hideProgressBar();
        TXLog.e(TAG, "onError: " + error.getMessage());
        LogsFunctionsK.logEventLoginFailed(error, LogsConstantsK.LoginFailureReason.SERVER_ERROR);
        onLoginFailed(R.string.login_error);
    }

    public abstract void onLoginFailed();

    public abstract boolean shouldFetchMetadata();

    public void showProgressBar(final Activity activity) {
        // A destroyed activity cannot host a dialog, so the call does nothing.
        if (activity.isDestroyed()) {
            return;
        }
        // Repeated calls while a dialog is visible keep that dialog instead of stacking new ones.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            // The dialog cannot be dismissed by the user; only hideProgressBar closes it.
            mProgressDialog = ProgressDialog.show(activity, AnyExtensionsKt.localize(R.string.please_wait), AnyExtensionsKt.localize(R.string.login_in), false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
    }

    public void openExternalPage(String uriString, String postAuthenticationActivity) {
        Intent intent;
        boolean ff = preferences.getNewLoginScreenFeatureFlag();
        // The new-login flag picks the Flutter screen; otherwise the browser screen is used.
        if (ff) {
            intent = new Intent(this, FlutterUnauthorizedActivity.class);
        } else {
            intent = new Intent(this, BrowserActivity.class);
        }
        intent.setData(Uri.parse(uriString));
        // Passes on which activity should open after the page.
        intent.putExtra("Post_Browsing_Activity", postAuthenticationActivity);
        if (ff) {
            // The Flutter screen is started without a result and this activity finishes; the
            // browser screen reports back under AUTHENTICATE_TASK.
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, AUTHENTICATE_TASK);
        }
    }

    public abstract void onDeepLinking(LoginDeepLinkHandler linkHandler);

    public void hideProgressBar() {
        if (isDestroyed()) {
            return;
        }

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // Dismissal is run through runOnUiThread so the dialog is always closed on the UI
            // thread.
            runOnUiThread(() -> mProgressDialog.dismiss());
        }
    }

    private void requestAuthenticationToken(String code, Boolean shouldCompletePostAuthFlowListeners) {
        if (shouldFetchMetadata()) {
            // Tokens are requested first, then the project list, in one chain; a failure in either
            // step goes to the same error handler.
            AuthTokensHandler.requestAuthTokens(this, code, codeVerifier, shouldCompletePostAuthFlowListeners)
                    .flatMap(
                            (t) -> ProjectsRequestHandler.getProjects(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (authRealmWrappers) -> {
                                List<RealmProject> projects = authRealmWrappers.getProjects();
                                // An empty project list fails with login_error here, before
                                // onAuthenticationSuccess is reached.
                                if (projects.size() == 0) {
                                    onLoginFailed(R.string.login_error);
                                } else {
                                    // The first project's name is passed on, and it is saved only
                                    // when there is exactly one project.
                                    onAuthenticationSuccess(projects.size(), projects.get(0).getName());
                                }
                            }, error -> {
                                onLoginFailed(error);
                                LogsFunctionsK.logEventHttpRequestFailed(error, AuthTokensHandler.class.getSimpleName());
                            });
        } else {
            // Without metadata fetching, success after the token request completes the login
            // directly.
            AuthTokensHandler.requestAuthTokens(this, code, codeVerifier, shouldCompletePostAuthFlowListeners)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            t -> {
                                onLoginSuccess();
                            }, error -> {
                                onLoginFailed(error);
                                LogsFunctionsK.logEventHttpRequestFailed(error, AuthTokensHandler.class.getSimpleName());
                            });
        }
    }
}
