package com.zalrero.retailexecution.ui.activity.login.sdk

import com.google.gson.Gson

import d.i.f.w.c_2

import g.a.b.b.i.a
import g.a.c.a.g_2
import g.a.c.a.h_2

/**
 * Class that handles the communication with the Flutter Login component
 */
class LoginPlugin(val callback: TraxLoginPluginCallback) : a {

    // Channels used to forward data to the Flutter component
    private lateinit var uiChannel: h_2
    /**
     * Both channels are assigned only in onAttachedToEngine, so any send method called before
     * attach throws UninitializedPropertyAccessException.
     */
    private lateinit var logicChannel: h_2

    /**
     * Every method here is called from the logic channel handler, and email is read to answer
     * GetEmailAction.
     */
    interface TraxLoginPluginCallback {
        val email: String

        fun contactSupportClicked()

        fun openWebView(url: String)
        fun saveEmail(email: String)
        fun onAuthenticationSuccess(authenticationToken: String, refreshToken: String)
        fun onAuthenticationFailed(error: String, message: String)
    }

    private val gson = Gson()

    companion object {
        const val LOGIC_SET_UP_METHOD_NAME = "setup_platform"
        const val UI_SETUP_METHOD_NAME = "setup_ui"
    }

    private fun onLogicActionReceived(call: g_2, result: h_2.d_2) {
        val action = FlutterLoginLogicAction.Factory.fromMethodCall(call)
        // Only GetEmailAction answers through result; every other action just forwards to callback
        // and sends nothing back.
        when (action) {
            is FlutterLoginLogicAction.GetEmailAction -> result.a(callback.email)
            is FlutterLoginLogicAction.SaveEmailAction -> callback.saveEmail(action.mail)
            is FlutterLoginLogicAction.OpenWebViewAction -> callback.openWebView(action.url)
            is FlutterLoginLogicAction.LoginSuccessAction ->
                callback.onAuthenticationSuccess(action.authenticationToken, action.refreshToken)
            is FlutterLoginLogicAction.LoginFailedAction -> callback.onAuthenticationFailed(action.error, action.message)
            is FlutterLoginLogicAction.ContactSupportAction -> callback.contactSupportClicked()
        }
    }

    /**
     * Sends a request to the login component to set up the platform with the provided settings
     */
    fun initializePlatform(environment: String, clientId: String?) {
        // clientId stays nullable through PlatformSettings.
        val obj = PlatformSettings(environment, clientId)
        logicChannel.a(LOGIC_SET_UP_METHOD_NAME, gson.a(obj), null)
    }

    /**
     * Sends a requests to the login component to set up the UI with the provided settings
     */
    fun initializeUi(contactSupportBtnIsHidden: Boolean, biometricAuthIsEnabled: Boolean, appTitle: String, splashAnimationName: String,
                     backgroundImageName: String, imageName: String, buildNumber: String,
                     isBuildNumberHidden: Boolean, shouldAnimateSplash: Boolean,
                     ssoDeeplinkCallbackUrl: String) {
        // appTitle is required by the Builder constructor; the other values come from setters that
        // fall back to the Builder defaults.
        val obj = UISettings.Builder(appTitle)
                .contactSupportBtnIsHidden(contactSupportBtnIsHidden)
                .biometricAuthIsEnabled(biometricAuthIsEnabled)
                .splashAnimationName(splashAnimationName)
                .backgroundImageName(backgroundImageName)
                .imageName(imageName)
                .buildNumber(buildNumber)
                .isBuildNumberHidden(isBuildNumberHidden)
                .shouldAnimateSplash(shouldAnimateSplash)
                .ssoDeeplinkCallbackUrl(ssoDeeplinkCallbackUrl)
                .build()

        uiChannel.a(UI_SETUP_METHOD_NAME, gson.a(obj), null)
    }

    override fun onAttachedToEngine(binding: a.b_2) {
        // UI and logic messages use separate channel names, so they never share a handler.
        uiChannel = h_2(binding.c, "com.zalrero.login.ui")
        logicChannel = h_2(binding.c, "com.zalrero.login.logic")

        // Only the logic channel gets a handler; this class uses the UI channel just to send.
        logicChannel.a { call, result ->
            val logMessage = "logic stuff happened - ${call.a}"
            onLogicActionReceived(call, result)
        }
    }

    /**
     * When the user is authenticated through an external process such as SSO, this passes
     * the resulting authentication URL on to the login logic.
     */
    fun onExternalAuthentication(url: String) {
        // Unlike the setup calls, this passes the raw URL string rather than a Gson-serialized
        // object.
        logicChannel.a("inject", url, null)
    }

    /**
     * Asks the login component to reinitialize its UI.
     */
    fun reInitializeUi() {
        // No arguments are sent; the UI settings are not re-sent here.
        uiChannel.a("reinitialize_ui", null, null)
    }

    override fun onDetachedFromEngine(binding: a.b_2) {}

    /**
     * Class that holds the UI settings. It is serialized to JSON with Gson before
     * forwarding to the Flutter Login component
     */
    class UISettings private constructor(
            @c_2("contactSupportBtnIsHidden") val contactSupportBtnIsHidden: Boolean,
            @c_2("biometricAuthIsEnabled") val biometricAuthIsEnabled: Boolean,
            @c_2("appTitle") val appTitle: String,
            @c_2("splashAnimationName") val splashAnimationName: String,
            @c_2("backgroundImageName") val backgroundImageName: String,
            @c_2("imageName") val imageName: String,
            @c_2("buildNumber") val buildNumber: String,
            @c_2("isBuildNumberHidden") val isBuildNumberHidden: Boolean,
            @c_2("shouldAnimateSplash") val shouldAnimateSplash: Boolean,
            @c_2("ssoDeeplinkCallbackUrl") val ssoDeeplinkCallbackUrl: String
        )  {

        /**
         * Being a data class, Builder's equals and hashCode use only appTitle, so two builders
         * with different settings but the same title compare equal.
         */
        data class Builder (val appTitle: String) {
            private var contactSupportBtnIsHidden = false
            private var biometricAuthIsEnabled = false
            private var splashAnimationName = "trax-retail-splash.json"
            private var backgroundImageName = "Android_Login_BCK.png"
            private var imageName = "trax_logo.png"
            private var buildNumber = ""
            private var isBuildNumberHidden = false
            private var shouldAnimateSplash = false
            private var ssoDeeplinkCallbackUrl = ""

            fun contactSupportBtnIsHidden(isHidden: Boolean) = apply { this.contactSupportBtnIsHidden = isHidden }
            fun biometricAuthIsEnabled(isBiometricEnabled: Boolean) = apply { this.biometricAuthIsEnabled = isBiometricEnabled }
            /**
             * An empty asset name keeps the default, so initializeUi can pass "" here and for the
             * two image names below; buildNumber and ssoDeeplinkCallbackUrl take "" as given.
             */
            fun splashAnimationName(asset: String) = apply { if (asset.isNotEmpty()) this.splashAnimationName = asset }
            fun backgroundImageName(bgImage: String) = apply { if (bgImage.isNotEmpty()) this.backgroundImageName = bgImage }
            fun imageName(imgName: String) = apply { if (imgName.isNotEmpty()) this.imageName = imgName }
            fun buildNumber(buildNum: String) = apply { this.buildNumber = buildNum }
            fun isBuildNumberHidden(isHidden: Boolean) = apply { this.isBuildNumberHidden = isHidden }
            fun shouldAnimateSplash(shouldAnimate: Boolean) = apply { this.shouldAnimateSplash = shouldAnimate }
            fun ssoDeeplinkCallbackUrl(deeplinkCallbackUrl: String) = apply { this.ssoDeeplinkCallbackUrl = deeplinkCallbackUrl }

            /**
             * Arguments are positional and several neighbours share a type, so swapping two
             * Booleans or two Strings still compiles but sends the wrong values.
             */
            fun build() = UISettings(contactSupportBtnIsHidden, biometricAuthIsEnabled, appTitle, splashAnimationName, backgroundImageName, imageName, buildNumber, isBuildNumberHidden, shouldAnimateSplash, ssoDeeplinkCallbackUrl)
        }
    }

    /**
     * Class that holds the platform settings. It is serialized to JSON with Gson before
     * forwarding to the Flutter Login component
     */
    class PlatformSettings(
            @c_2("environment") val environment: String,
            @c_2("clientId") val clientId: String?
    )
}
