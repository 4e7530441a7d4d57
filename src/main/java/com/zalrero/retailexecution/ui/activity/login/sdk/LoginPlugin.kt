/*
 * Bridges the native login screen and a Flutter login component over two method channels. Calls
 * arriving on the logic channel are decoded into actions and handed to the host's callback, while
 * the UI channel is used only to push settings out. Outgoing settings are built into small
 * objects, turned into JSON strings with Gson and sent without waiting for a reply. The channels
 * exist only after the Flutter engine attaches the plugin, so every outgoing method needs
 * onAttachedToEngine to have run first.
 */
package com.zalrero.retailexecution.ui.activity.login.sdk

import com.google.gson.Gson

import com.google.gson.annotations.SerializedName

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Class that handles the communication with the Flutter Login component
 */
class LoginPlugin(val callback: TraxLoginPluginCallback) : FlutterPlugin {

    // Channels used to forward data to the Flutter component
    private lateinit var uiChannel: MethodChannel
    /**
     * Both channels are lateinit, so calling initializePlatform, initializeUi,
     * onExternalAuthentication or reInitializeUi before onAttachedToEngine throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var logicChannel: MethodChannel

    /**
     * Implemented by the host screen; each method receives one kind of decoded logic action, and
     * email is read whenever Flutter asks for it.
     */
    interface TraxLoginPluginCallback {
        val email: String

        fun contactSupportClicked()

        fun openWebView(url: String)
        fun saveEmail(email: String)
        fun onAuthenticationSuccess(authenticationToken: String, refreshToken: String)
        fun onAuthenticationFailed(error: String, message: String)
    }

    /**
     * One Gson instance shared by both setup methods to turn settings objects into JSON strings.
     */
    private val gson = Gson()

    /**
     * Method names for the initial setup calls, sent on the logic channel and the UI channel
     * respectively.
     */
    companion object {
        const val LOGIC_SET_UP_METHOD_NAME = "setup_platform"
        const val UI_SETUP_METHOD_NAME = "setup_ui"
    }

    /**
     * Decodes an incoming call with the Factory and dispatches it by action type to the callback.
     * Only the email request answers Flutter through result; the other branches pass their data to
     * the host and send nothing back.
     */
    private fun onLogicActionReceived(call: MethodCall, result: MethodChannel.Result) {
        val action = FlutterLoginLogicAction.Factory.fromMethodCall(call)
        when (action) {
            is FlutterLoginLogicAction.GetEmailAction -> result.success(callback.email)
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
        // With a null clientId, Gson's default settings leave that key out, so
        // PlatformSettings("prod", null) becomes {"environment":"prod"}.
        val obj = PlatformSettings(environment, clientId)
        // The JSON is sent as a String argument, and the null result callback means any reply or
        // error from Flutter is ignored.
        logicChannel.invokeMethod(LOGIC_SET_UP_METHOD_NAME, gson.toJson(obj), null)
    }

    /**
     * Sends a requests to the login component to set up the UI with the provided settings
     */
    fun initializeUi(contactSupportBtnIsHidden: Boolean, biometricAuthIsEnabled: Boolean, appTitle: String, splashAnimationName: String,
                     backgroundImageName: String, imageName: String, buildNumber: String,
                     isBuildNumberHidden: Boolean, shouldAnimateSplash: Boolean,
                     ssoDeeplinkCallbackUrl: String) {
        // Empty splash, background and image names keep the Builder defaults, while an empty build
        // number or callback URL is sent as an empty string.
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

        // Sent with the same JSON-string convention as the platform setup, and likewise without
        // awaiting a reply.
        uiChannel.invokeMethod(UI_SETUP_METHOD_NAME, gson.toJson(obj), null)
    }

    /**
     * Called by the Flutter engine when the plugin is registered; from here on the channels and
     * all outgoing methods can be used.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        uiChannel = MethodChannel(binding.binaryMessenger, "com.zalrero.login.ui")
        logicChannel = MethodChannel(binding.binaryMessenger, "com.zalrero.login.logic")

        // Only the logic channel gets a handler, so calls arriving on the UI channel are not
        // handled by this plugin.
        logicChannel.setMethodCallHandler { call, result ->
            val logMessage = "logic stuff happened - ${call.method}"
            onLogicActionReceived(call, result)
        }
    }

    /**
     * When the user is authenticated through an external process such as SSO, this passes
     * the resulting authentication URL on to the login logic.
     */
    fun onExternalAuthentication(url: String) {
        // The URL travels as a raw string, not JSON, under the method name inject.
        logicChannel.invokeMethod("inject", url, null)
    }

    /**
     * Asks the login component to reinitialize its UI.
     */
    fun reInitializeUi() {
        // Carries no arguments and, like the other outgoing calls, waits for no reply.
        uiChannel.invokeMethod("reinitialize_ui", null, null)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

    /**
     * Class that holds the UI settings. It is serialized to JSON with Gson before
     * forwarding to the Flutter Login component
     */
    class UISettings private constructor(
            @SerializedName("contactSupportBtnIsHidden") val contactSupportBtnIsHidden: Boolean,
            @SerializedName("biometricAuthIsEnabled") val biometricAuthIsEnabled: Boolean,
            @SerializedName("appTitle") val appTitle: String,
            @SerializedName("splashAnimationName") val splashAnimationName: String,
            @SerializedName("backgroundImageName") val backgroundImageName: String,
            @SerializedName("imageName") val imageName: String,
            @SerializedName("buildNumber") val buildNumber: String,
            @SerializedName("isBuildNumberHidden") val isBuildNumberHidden: Boolean,
            @SerializedName("shouldAnimateSplash") val shouldAnimateSplash: Boolean,
            @SerializedName("ssoDeeplinkCallbackUrl") val ssoDeeplinkCallbackUrl: String
        )  {

        /**
         * Starts from appTitle, the only required value; every other field has a default, and each
         * setter returns the Builder so the calls can be chained.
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
             * For example, splashAnimationName("") keeps trax-retail-splash.json, while
             * splashAnimationName("intro.json") replaces it; the next two setters follow the same
             * rule.
             */
            fun splashAnimationName(asset: String) = apply { if (asset.isNotEmpty()) this.splashAnimationName = asset }
            fun backgroundImageName(bgImage: String) = apply { if (bgImage.isNotEmpty()) this.backgroundImageName = bgImage }
            fun imageName(imgName: String) = apply { if (imgName.isNotEmpty()) this.imageName = imgName }
            fun buildNumber(buildNum: String) = apply { this.buildNumber = buildNum }
            fun isBuildNumberHidden(isHidden: Boolean) = apply { this.isBuildNumberHidden = isHidden }
            fun shouldAnimateSplash(shouldAnimate: Boolean) = apply { this.shouldAnimateSplash = shouldAnimate }
            fun ssoDeeplinkCallbackUrl(deeplinkCallbackUrl: String) = apply { this.ssoDeeplinkCallbackUrl = deeplinkCallbackUrl }

            /**
             * Arguments are matched to the private constructor by position, so reordering either
             * list would silently swap same-typed values such as the Booleans or the image names.
             */
            fun build() = UISettings(contactSupportBtnIsHidden, biometricAuthIsEnabled, appTitle, splashAnimationName, backgroundImageName, imageName, buildNumber, isBuildNumberHidden, shouldAnimateSplash, ssoDeeplinkCallbackUrl)
        }
    }

    /**
     * Class that holds the platform settings. It is serialized to JSON with Gson before
     * forwarding to the Flutter Login component
     */
    class PlatformSettings(
            @SerializedName("environment") val environment: String,
            @SerializedName("clientId") val clientId: String?
    )
}
