/*
 * Receives the tracker library's callbacks, logs each one through Timber, and in onRequest returns
 * the log upload request with its URL and headers filled in. The log file's name decides the
 * target: a name containing "loggly" gets a bulk URL built on the stored server URL, and one
 * containing "eventsink" gets the active project's event URL plus headers taken from Preferences.
 * Errors also go to Crashlytics.
 */
package com.zalrero.retailexecution.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalrero.retailexecution.remote.ApiVersion
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.Preferences
import app.tracker.TrackerCallback
import app.logs.upload.LogRequest
import timber.log.Timber

object TraxerHandler: TrackerCallback {

    fun doInBackground() {
        Timber.d("Traxer doInBackground")
    }

    override fun onError(e: Throwable) {
        Timber.e("Traxer error: ${e.message}")
        // Besides the local Timber line, the throwable is recorded as a non-fatal report in
        // Crashlytics.
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onPostExecute() {
        Timber.d("Traxer onPostExecute")
    }

    override fun onPreExecute() {
        Timber.d("onPreExecute")
    }

    // Points the upload either at Loggly or at the active project's event endpoint
    override fun onRequest(fileName: String, request: LogRequest): LogRequest {
        Timber.d("Traxer onRequest with $fileName")
        // A new Preferences is built on each call instead of being kept in a field.
        val preferences = Preferences()
        when {

            // The branches are tested in order, so a name that contains both "loggly" and
            // "eventsink" takes this one. An empty stored server URL falls back to the default
            // host through ifEmpty.
            fileName.contains("loggly") -> {
                request.baseUrl = "${preferences.serverUrl.ifEmpty { "https://logs-01.loggly.com" }}/bulk/LOGGLY_CUSTOMER_TOKEN/Android"
            }

            fileName.contains(("eventsink")) -> {
                val projectName = preferences.projectName
                request.baseUrl = "${RetroUtils.getServerUrl(projectName)}/mobile/${ApiVersion.V_4_2.value}/${projectName}/event"
                val authenticationToken = preferences.authenticationToken
                // The authorization token is read for the current project name, the same project
                // that appears in the URL path.
                val authorizationToken = preferences.getAuthorizationToken(preferences.projectName)
                val refreshToken = preferences.refreshToken
                request.headers = mapOf(
                    "Content-Type" to "application/json",
                    "authentication_token" to authenticationToken,
                    "authorization_token" to authorizationToken,
                    "refresh_token" to refreshToken,
                    "mobile_app_version" to "1.47.1.1",
                    "mobile_platform" to "mobile_android",
                )
            }

        else -> {
                // Any other file name throws here instead of returning a request.
                throw NotImplementedError("Missing request handling is missing for file: $fileName")
            }
        }
        return request
    }

    override fun onSuccess() {
        Timber.d("Traxer success")
    }
}
