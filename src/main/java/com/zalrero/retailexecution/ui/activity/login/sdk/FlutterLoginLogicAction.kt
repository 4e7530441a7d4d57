package com.zalrero.retailexecution.ui.activity.login.sdk

import io.flutter.plugin.common.MethodCall

/**
 * An action the Flutter Login component asks of the app over the logic channel. The arguments
 * come as a map of named strings; a missing one reads as an empty string.
 */
sealed class FlutterLoginLogicAction {

    object GetEmailAction : FlutterLoginLogicAction()
    class SaveEmailAction(val mail: String) : FlutterLoginLogicAction()
    class OpenWebViewAction(val url: String) : FlutterLoginLogicAction()
    class LoginSuccessAction(val authenticationToken: String, val refreshToken: String) : FlutterLoginLogicAction()
    class LoginFailedAction(val error: String, val message: String) : FlutterLoginLogicAction()
    object ContactSupportAction : FlutterLoginLogicAction()

    companion object Factory {

        /**
         * Throws for a method the app does not know.
         */
        fun fromMethodCall(call: MethodCall): FlutterLoginLogicAction {
            fun arg(key: String) = call.argument<String>(key) ?: ""
            return when (call.method) {
                "get_email" -> GetEmailAction
                "save_email" -> SaveEmailAction(arg("email"))
                "open_web_view" -> OpenWebViewAction(arg("url"))
                "login_success" -> LoginSuccessAction(arg("authenticationToken"), arg("refreshToken"))
                "login_failed" -> LoginFailedAction(arg("error"), arg("message"))
                "contact_support" -> ContactSupportAction
                else -> throw IllegalArgumentException("Unknown login action ${call.method}")
            }
        }
    }
}
