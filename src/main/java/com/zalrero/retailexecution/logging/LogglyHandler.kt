/*
 * Serves the event logger in two roles. The companion provides static log entry points that filter
 * messages by the level stored in Preferences and forward them to a shared logger taken from
 * TXApp.appComponent. The instance is a listener that adds fixed app info, device and upload-queue
 * state, and project and session data from Realm and Preferences to each outgoing log. The
 * lifecycle callbacks only write to Timber, and errors also go to Crashlytics. logglyLogger is
 * resolved when the class is first initialized, so appComponent must exist before then.
 */
package com.zalrero.retailexecution.logging

import androidx.annotation.Keep
import app.events.logger.EventLoggerListener
import app.events.logger.model.AppInfo
import app.events.logger.model.ProjectConfig
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor
import com.zalrero.retailexecution.util.DeviceUtils
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

@Keep
class LogglyHandler(private val deviceUtils: DeviceUtils) : EventLoggerListener {
    private val preferences: Preferences = Preferences()

    companion object {
        val logglyLogger = TXApp.appComponent.getLogglyLogger()
        // The threshold is read from Preferences on every call, so a change takes effect at once.
        // A level passes when its priority is at least the threshold's. For example, with WARNING
        // (3) stored, ERROR (4) is sent and INFO (2) is dropped.
        private fun logLevelEnabled(logLevel: LogLevel): Boolean {
            val currentLogLevel = LogLevel.parse(Preferences().logLevel)
            return logLevel.priority >= currentLogLevel.priority
        }

        // This overload forwards to the four-argument form with a null value.
        @JvmStatic
        fun log(logLevel: LogLevel, message: String, map: Map<String, Any?> = emptyMap()) {
            log(logLevel, message, null, map)
        }

        @JvmStatic
        fun log(logLevel: LogLevel, message: String, value: String?, map: Map<String, Any?> = emptyMap()) {
            if (logLevelEnabled(logLevel)) {
                // Each level calls the logger method of the same severity, and map is passed
                // through unchanged as extra fields.
                when (logLevel) {
                    LogLevel.DEBUG -> {
                        logglyLogger.d(message, map)
                    }
                    LogLevel.INFO -> {
                        logglyLogger.i(message, map)
                    }
                    LogLevel.WARNING -> {
                        logglyLogger.w(message, map)
                    }
                    LogLevel.ERROR -> {
                        logglyLogger.e(message, map)
                    }
                    LogLevel.CRITICAL -> {
                        logglyLogger.c(message, map)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The app name and version are literals, and the version matches the one EventSinkHandler
     * sends.
     */
    override fun onAddMandatoryFields(mandatoryFields: AppInfo): AppInfo {
        mandatoryFields.appName = "trax_retail_mobile_app"
        mandatoryFields.version = "1.47.1.1"
        return mandatoryFields
    }

    override fun onAddDynamicAdditionalFields(additionalFields: MutableMap<String, Any?>): MutableMap<String, Any?> {
        Timber.d("onAddDynamicAdditionalFields loggly logger")
        // This method identifies the session by clientSessionId, whereas onAddDynamicDataFields
        // uses sessionUid. With no active session the value is an empty string.
        val activeSessionUid = RealmFactory.getLiveInstance().use {
            LiveSessionDao.findActiveSession(it)?.let { session -> session.clientSessionId.toString() } ?: ""
        }
        additionalFields["android_id"] = deviceUtils.getAndroidId()
        // The process key holds the result of GeneralUtils.getIPAddress(true).
        additionalFields["process"] = GeneralUtils.getIPAddress(true)
        additionalFields["upload_queue_count"] = preferences.uploadQueueCount
        additionalFields["client_session_id"] = activeSessionUid
        additionalFields["is_authorized"] = preferences.isAuthorized
        additionalFields["is_job_running"] = UploadQueueJobExecutor.getUploadQueueJobExecutor().areJobsRunning()
        additionalFields["is_dont_keep_activities_enabled"] = GeneralUtils.isDontKeepActivitiesEnabled()
        return additionalFields
    }

    override fun onAddDynamicDataFields(dynamicFields: ProjectConfig): ProjectConfig {
        Timber.d("onAddDynamicDataFields loggly logger")
        val projectName = preferences.projectName
        // A missing project gives isChina false and an empty cloud provider, so both fields are
        // set in either case.
        val project = preferences.getProject(projectName)
        val isChina = project?.isChina ?: false
        val cloudProvider = project?.cloudProvider ?: ""
        val userId = RealmFactory.getMetadataInstance().use {
            RealmUserDao.getUserId(it)?.toInt() ?: -1
        }
        val activeSessionUid = RealmFactory.getLiveInstance().use {
            LiveSessionDao.findActiveSession(it)?.sessionUid ?: ""
        }
        // The schema version is a literal, and cellularUploadEnabled is the inverse of the
        // wifi-only setting.
        dynamicFields.apiSchemaVersion = "1.5"
        dynamicFields.projectName = projectName
        dynamicFields.environment = preferences.environment.value!!.toUpperCase()
        dynamicFields.cloud = cloudProvider
        dynamicFields.activeSessionUid = activeSessionUid
        dynamicFields.cellularUploadEnabled = !preferences.isWifiOnly
        dynamicFields.userId = userId
        dynamicFields.isChina = isChina
        return dynamicFields
    }

    override fun onError(e: Throwable) {
        Timber.d("onError: ${e.message}")
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onPreExecute() {
        Timber.d("onPreExecute loggly logger")
    }

    override fun onPostExecute() {
        Timber.d("onPostExecute loggly logger")
    }

    override fun onSuccess() {
        Timber.d("onSuccess")
    }
}
