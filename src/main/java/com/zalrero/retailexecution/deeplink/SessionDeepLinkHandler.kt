/*
 * Handles startSession links. The constructor requires clientSessionID and storeNumber and throws
 * DeepLinkException when either is missing; six further parameters are optional and stay null when
 * absent. save copies all fields into Preferences, and toBundle puts them into a Bundle, so both
 * reflect the parsed link.
 */
package com.zalrero.retailexecution.deeplink

import android.net.UrlQuerySanitizer
import android.os.Bundle
import com.zalrero.retailexecution.util.Preferences

class SessionDeepLinkHandler : BaseDeepLinkHandler {

    private companion object {
        /**
         * These query parameter names are also used as the bundle keys in toBundle.
         */
        const val PARAM_CLIENT_SESSION_ID = "clientSessionID"
        const val PARAM_STORE_NUMBER = "storeNumber"
        const val PARAM_CALLBACK_URL = "callbackUrl"
        const val PARAM_PROJECT = "project"
        const val PARAM_VISIT_TYPE_UID = "visitType"
        const val PARAM_TASK_NUMBER = "taskNumber"
        const val PARAM_USERNAME = "username"
        const val PARAM_ROUTE_ID = "routeId"
    }

    constructor(sanitizer: UrlQuerySanitizer) {
        clientSessionID = sanitizer.getValue(PARAM_CLIENT_SESSION_ID) ?: throw DeepLinkException("Empty client session id")
        storeNumber = sanitizer.getValue(PARAM_STORE_NUMBER) ?: throw DeepLinkException("Empty store number")
        // Optional values are read without checks and may be null.
        callbackUrl = sanitizer.getValue(PARAM_CALLBACK_URL)
        projectName = sanitizer.getValue(PARAM_PROJECT)
        username = sanitizer.getValue(PARAM_USERNAME)
        routeId = sanitizer.getValue(PARAM_ROUTE_ID)
        visitTypeUid = sanitizer.getValue(PARAM_VISIT_TYPE_UID)
        taskNumber = sanitizer.getValue(PARAM_TASK_NUMBER)

    }

    override val action = DeepLinkAction.START_SESSION

    lateinit var clientSessionID: String
    lateinit var storeNumber: String
    var callbackUrl: String? = null
    var projectName: String? = null
    var username: String? = null
    var routeId: String? = null
    var visitTypeUid: String? = null
    var taskNumber: String? = null


    /**
     * Creates a Preferences object and assigns all eight fields, passing null for any optional
     * parameter that was absent.
     */
    override fun save() {
        val prefs = Preferences()
        prefs.deepLinkClientSessionId = clientSessionID
        prefs.deepLinkStoreNumber = storeNumber
        prefs.deepLinkRouteId = routeId
        prefs.deepLinkRedirectLink = callbackUrl
        prefs.deepLinkProjectName = projectName
        prefs.deepLinkVisitTypeUid = visitTypeUid
        prefs.deepLinkTaskNumber = taskNumber
        prefs.deepLinkUserName = username
    }

    /**
     * Keys are the query parameter names, not DeepLinkFactory's BUNDLE_PARAM constants, so a
     * reader must look up names such as clientSessionID and storeNumber; absent optional values
     * are put as null.
     */
    override fun toBundle(): Bundle {
        val bundle = super.toBundle()
        bundle.putString(PARAM_CLIENT_SESSION_ID, clientSessionID)
        bundle.putString(PARAM_CALLBACK_URL, callbackUrl)
        bundle.putString(PARAM_STORE_NUMBER, storeNumber)
        bundle.putString(PARAM_PROJECT, projectName)
        bundle.putString(PARAM_VISIT_TYPE_UID, visitTypeUid)
        bundle.putString(PARAM_TASK_NUMBER, taskNumber)
        bundle.putString(PARAM_USERNAME, username)
        bundle.putString(PARAM_ROUTE_ID, routeId)


        return bundle
    }
}
