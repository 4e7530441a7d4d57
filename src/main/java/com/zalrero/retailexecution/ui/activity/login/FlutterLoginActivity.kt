/*
 * onCreate builds a FlutterEngine and registers LoginPlugin, with this activity as its callback,
 * and LocalAuthPlugin, then configures the plugin. The plugin calls back here to read and save the
 * e-mail, to open the identity page, and to report authentication results. The browser's result
 * comes back through onActivityResult, which passes the redirect URI to the plugin. Tokens are
 * stored in preferences and the projects are fetched. The SELECT_PROJECT and SELECT_ROUTE results
 * then lead to route and metadata loading. Every failure hides the progress bar and reinitializes
 * the plugin's UI for another try. onDestroy disposes the projects request and destroys the
 * engine.
 */
package com.zalrero.retailexecution.ui.activity.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.common.login.LoginConstants
import com.zalrero.retailexecution.deeplink.LoginDeepLinkHandler
import com.zalrero.retailexecution.logging.LogsConstantsK
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.revivejobs.ReviveJobsManager
import com.zalrero.retailexecution.remote.AuthTokensHandler
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.ui.activity.BaseLoginActivity
import com.zalrero.retailexecution.ui.activity.HomeActivity
import com.zalrero.retailexecution.ui.activity.login.sdk.LoginPlugin
import com.zalrero.retailexecution.util.GeneralUtils
import io.flutter.embedding.engine.FlutterEngine
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import localauth.plugin.LocalAuthPlugin

/**
 * Login screen drawn by the Flutter Login component. The component asks for the e-mail, opens the
 * identity provider's page in LoginBrowserActivity and hands back the tokens; from there the
 * projects, routes and metadata load as in the other login screens, and Home opens.
 */
class FlutterLoginActivity : BaseLoginActivity(), LoginPlugin.TraxLoginPluginCallback {

    lateinit var flutterEngine: FlutterEngine
    lateinit var loginPlugin: LoginPlugin
    /**
     * Held so onDestroy can dispose a projects request still in flight.
     */
    private var projectsDisposable: Disposable? = null

    override fun getContentViewRes(): Int = R.layout.activity_browser_flutter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One engine per activity, destroyed in onDestroy.
        flutterEngine = FlutterEngine(this)
        loginPlugin = LoginPlugin(this)
        flutterEngine.plugins.add(loginPlugin)
        flutterEngine.plugins.add(LocalAuthPlugin())
        loginPlugin.initializePlatform(preferences.environment.toString(), LoginConstants.CLIENT_ID)
        // No support page exists, so the button stays hidden; empty asset names keep the defaults.
        loginPlugin.initializeUi(true, true, getString(R.string.app_name), "", "", "",
            preferences.currentVersion ?: "", false, true, LoginConstants.REDIRECT_URL)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing first keeps a late projects result from calling back into this activity or the
        // plugin after the engine is destroyed.
        projectsDisposable?.dispose()
        hideProgressBar()
        flutterEngine.destroy()
    }

    /**
     * Empty when no user has logged in before; getUsername returns the same value.
     */
    override val email: String
        get() = preferences.lastLoginUserName ?: ""

    override fun saveEmail(email: String) {
        preferences.lastLoginUserName = email
    }

    override fun openWebView(url: String) {
        // The browser's result returns to onActivityResult under AUTHENTICATE_TASK.
        startActivityForResult(Intent(this, LoginBrowserActivity::class.java).setData(Uri.parse(url)), AUTHENTICATE_TASK)
    }

    override fun contactSupportClicked() {
        // The button is hidden (see onCreate).
    }

    /**
     * Stores the tokens and the user data as AuthTokensHandler does for a code, then loads the
     * projects.
     */
    override fun onAuthenticationSuccess(authenticationToken: String, refreshToken: String) {
        val userData = RetroUtils.extractAuthenticationTokenData(authenticationToken)
        // A token whose data cannot be extracted is reported as a server error, and no token or
        // user data is stored.
        if (userData == null) {
            onAuthenticationFailed(LogsConstantsK.LoginFailureReason.SERVER_ERROR.value, getString(R.string.login_error))
            return
        }
        preferences.authenticationToken = authenticationToken
        preferences.refreshToken = refreshToken
        preferences.isAuthorized = true
        AuthTokensHandler.saveUserName(this, userData, false)
        preferences.userManagementUserId = userData.userId
        // Any positive isExternal counts as external, e.g. 2 gives true and 0 gives false.
        preferences.isExternalUser = userData.isExternal > 0
        // onLoginFailed hides it again; on success the two-argument onAuthenticationSuccess
        // carries on.
        showProgressBar(this)
        // Observed on the main thread because both outcomes touch the UI and the plugin.
        projectsDisposable = ProjectsRequestHandler.getProjects(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wrapper ->
                val projects = wrapper.projects
                // An empty project list fails the login with the no_project_assigned message.
                // Otherwise the project count and the first project's name go on.
                if (projects.isEmpty()) {
                    onAuthenticationFailed(LogsConstantsK.LoginFailureReason.SERVER_ERROR.value, getString(R.string.no_project_assigned))
                } else {
                    onAuthenticationSuccess(projects.size, projects[0].name)
                }
            }, { error -> onLoginFailed(error) })
    }

    override fun onAuthenticationFailed(error: String, message: String) {
        // The log always names SERVER_ERROR; the given error and message are folded into the
        // exception's text.
        LogsFunctionsK.logEventLoginFailed(Exception("$error: $message"), LogsConstantsK.LoginFailureReason.SERVER_ERROR)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        onLoginFailed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A non-OK result is checked first. A non-OK browser result leaves the user here to
            // try again, while a non-OK result of any other request, such as project or route
            // selection, logs out.
            resultCode != RESULT_OK -> if (requestCode != AUTHENTICATE_TASK) GeneralUtils.logout()
            // The redirect URI goes back to the plugin as a string; without data nothing happens.
            requestCode == AUTHENTICATE_TASK -> data?.data?.let { loginPlugin.onExternalAuthentication(it.toString()) }
            requestCode == SELECT_PROJECT -> requestRoutes()
            requestCode == SELECT_ROUTE -> fetchMetadata()
        }
    }

    override fun getUsername(): String = email

    override fun getPostAuthenticationActivityName(): String = FlutterLoginActivity::class.java.name

    override fun shouldFetchMetadata(): Boolean = true

    override fun onDeepLinking(linkHandler: LoginDeepLinkHandler) {
        onDeepLinking(linkHandler, false)
    }

    override fun onLoginFailed() {
        hideProgressBar()
        loginPlugin.reInitializeUi()
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        GeneralUtils.setAnalyticsUser()
        ReviveJobsManager().revive()
        // The flags clear the task so back cannot return to login, and this activity's extras go
        // on to Home, or an empty Bundle when there are none.
        startActivity(Intent(this, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtras(intent.extras ?: Bundle()))
        finish()
    }
}
