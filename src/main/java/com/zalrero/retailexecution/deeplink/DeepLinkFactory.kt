/*
 * Turns an incoming Intent's data URI into a handler. The URI host picks the DeepLinkAction, and
 * the query string, read through a UrlQuerySanitizer, goes to the matching handler's constructor,
 * which validates it. A missing URI, an unknown host, or any exception thrown while building the
 * handler returns an EmptyDeepLinkHandler, so every call returns a handler. The full link string
 * is kept in link for later reads.
 */
package com.zalrero.retailexecution.deeplink

import android.content.Intent
import android.net.UrlQuerySanitizer
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.util.TXLog

object DeepLinkFactory {

    private val TAG = DeepLinkFactory::class.java.simpleName

    /**
     * Set only once a URI is present, so reading it before the first link arrives throws
     * UninitializedPropertyAccessException; it holds the full string, query included.
     */
    lateinit var link: String

    //region uri's parameters
    const val URI_PARAM_CLIENT_SESSION_ID = "clientSessionID"
    const val URI_PARAM_MOBILE_PLATFORM = "platform"
    const val URI_PARAM_MOBILE_PLATFORM_VALUE = "mobile_android"
    const val URI_PARAM_LIVE_REPORT_ACCESS_TOKEN = "liveReportAccessToken"
    const val URI_PARAM_LIVE_REPORT_URL = "liveReportUrl"
    //endregion

    //region bundle's parameters
    const val BUNDLE_PARAM_CLIENT_SESSION_ID = "deep_link_client_session_id"
    const val BUNDLE_PARAM_STORE_NUMBER = "deep_link_store_number"
    const val BUNDLE_PARAM_REDIRECT_LINK = "deep_link_redirect_link"
    const val BUNDLE_PARAM_PROJECT = "deep_link_project"
    //endregion


    @JvmStatic
    fun getDeepLinkHandler(intent: Intent?): BaseDeepLinkHandler {
        if (intent?.data == null)
            return EmptyDeepLinkHandler()

        try {
            link = intent.data!!.toString()

            // Logs the link with its query removed, so parameter values are not written to the
            // log.
            TXLog.i(TAG, intent.data!!.buildUpon().clearQuery().build().toString())

            val sanitizer = UrlQuerySanitizer(link)
            // A URI without a host makes host!! throw, and the catch below turns that into an
            // empty handler.
            val action: DeepLinkAction = DeepLinkAction.parse(intent.data!!.host!!)
            // The when covers every enum entry, so adding an action without a branch here fails to
            // compile.
            val invoker: BaseDeepLinkHandler = when (action) {
                DeepLinkAction.START_SESSION -> {
                    SessionDeepLinkHandler(sanitizer)
                }
                DeepLinkAction.API_VERSION -> {
                    EnvironmentDeepLinkHandler(sanitizer)
                }
                DeepLinkAction.LOGIN -> {
                    LoginDeepLinkHandler(sanitizer)
                }
                DeepLinkAction.EMPTY -> {
                    EmptyDeepLinkHandler()
                }
            }

            return invoker

        } catch (ex: Exception) {
            // Handler constructors throw DeepLinkException for missing or invalid parameters; the
            // error is logged and the link is ignored.
            ex.printStackTrace()

            LogsFunctionsK.logEventDeeplinkError(ex.message)
            return EmptyDeepLinkHandler()
        }


    }
}
