/*
 * Opens the login browser with this activity's own URI and waits for its result. A successful
 * result is handled in one of two ways. If the start intent names a follow-up activity, the
 * redirect URI goes to that activity and this screen closes. If not, the redirect is handed to the
 * base class's deep-link login. Either login outcome closes this screen, and a login failure also
 * shows a toast first.
 */
package com.zalrero.retailexecution.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.deeplink.DeepLinkFactory
import com.zalrero.retailexecution.deeplink.LoginDeepLinkHandler
import com.zalrero.retailexecution.ui.activity.BaseLoginActivity
import com.zalrero.retailexecution.ui.activity.BrowserActivity
import com.zalrero.retailexecution.util.extension.localize

/**
 * Opened by openExternalPage under the new login screen flag, after the calling screen finished:
 * shows the authentication URL in LoginBrowserActivity. The redirect goes to the activity named in
 * Post_Browsing_Activity, or, with none named (re-login from unauthorized mode), is exchanged
 * here for the same user's tokens.
 */
class FlutterUnauthorizedActivity : BaseLoginActivity() {

    /**
     * This is the same layout that LoginBrowserActivity inflates.
     */
    override fun getContentViewRes(): Int = R.layout.activity_browser_flutter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TXApp.appComponent.inject(this)
        // The browser is started only on first creation. After recreation the browser is already
        // running, and its result still comes back to onActivityResult.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, LoginBrowserActivity::class.java).setData(intent.data), AUTHENTICATE_TASK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A back press in the browser returns RESULT_CANCELED with no data, so it ends here
        // without any login.
        if (requestCode != AUTHENTICATE_TASK || resultCode != RESULT_OK || data == null) {
            finish()
        } else if (!postAuthenticationActivityName.isEmpty()) {
            // The named activity is loaded by class name and receives the full redirect URI as its
            // data.
            startActivity(Intent(this, Class.forName(postAuthenticationActivityName)).setData(data.data))
            finish()
        } else {
            // With no follow-up activity named, the redirect data is turned into a deep-link
            // handler and the login runs in this activity.
            onDeepLinking(DeepLinkFactory.getDeepLinkHandler(data) as LoginDeepLinkHandler)
        }
    }

    /**
     * When no user name is stored, an empty string is returned instead of null.
     */
    override fun getUsername(): String = preferences.userName ?: ""

    override fun getPostAuthenticationActivityName(): String =
        intent.getStringExtra(BrowserActivity.POST_BROWSING_ACTIVITY) ?: ""

    override fun shouldFetchMetadata(): Boolean = false

    override fun onDeepLinking(linkHandler: LoginDeepLinkHandler) {
        onDeepLinking(linkHandler, true)
    }

    override fun onLoginFailed() {
        Toast.makeText(this, localize(R.string.login_error), Toast.LENGTH_SHORT).show()
        // Closing after the toast returns the user to the screen below.
        finish()
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgressBar()
    }
}
