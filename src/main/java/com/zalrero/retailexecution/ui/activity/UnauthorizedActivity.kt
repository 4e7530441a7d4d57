/*
 * Presents a login prompt whose login button runs the inherited doLogin and whose later button
 * just closes the screen, and closes itself once login succeeds. The username comes from stored
 * preferences, metadata fetching is turned off and no post-authentication activity name is given.
 * A result with request code 1 and RESULT_OK is turned into a login deep link handler and passed
 * on before the screen closes. A failed login shows a localized toast.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.log.api.info
import app.log.api.LogSink
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.deeplink.DeepLinkFactory
import com.zalrero.retailexecution.deeplink.LoginDeepLinkHandler
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.localize

class UnauthorizedActivity: BaseLoginActivity() {

    override fun getUsername(): String {
        // Falls back to an empty string when no user name is stored.
        return Preferences().userName ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Only a result with request code 1 and RESULT_OK gets here; the returned intent is
            // turned into a handler and the activity then finishes.
            onDeepLinking(DeepLinkFactory.getDeepLinkHandler(data) as LoginDeepLinkHandler)
            finish()
        }
    }

    lateinit var logglyLogger: LogSink

    override fun getContentViewRes(): Int = R.layout.activity_unauthorized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TXApp.appComponent.inject(this)
        findViewById<View>(R.id.btn_login).setOnClickListener {
            doLogin()
        }
        findViewById<View>(R.id.btn_later).setOnClickListener {
            finish()
        }
    }

    override fun getPostAuthenticationActivityName(): String = ""

    override fun shouldFetchMetadata(): Boolean {
        return false
    }

    override fun onDeepLinking(deepLinkLogin: LoginDeepLinkHandler) {
        // Delegates to the inherited two-argument overload, always passing true.
        onDeepLinking(deepLinkLogin, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the progress bar after the base teardown so it does not stay shown when the screen
        // goes away.
        hideProgressBar()
    }

    override fun onLoginFailed() {
        logglyLogger.info("set_auto_upload")
        // Posted through runOnUiThread so the toast is shown on the main thread whichever thread
        // reports the failure.
        runOnUiThread { Toast.makeText(this@UnauthorizedActivity, this@UnauthorizedActivity.localize(R.string.login_error), Toast.LENGTH_SHORT).show() }
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // Runs the base success handling first, then closes this screen.
        finish()
    }
}
