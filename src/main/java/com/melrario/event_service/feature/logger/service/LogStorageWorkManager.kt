/*
 * Background WorkManager job that turns one queued log entry into a line in a log file. doWork
 * reads the entry's fields from the work input, either as inline JSON or through a stored key.
 * When a logger type is present, it wraps processLog in the listener's pre-execute, success, error
 * and post-execute callbacks. processLog asks the logger kit for that type to format the entry,
 * writes the result under a directory chosen by the kit's upload mode, and bumps that type's
 * sequence counter.
 */
package com.melrario.event_service.feature.logger.service

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrario.event_service.application.App
import com.melrario.event_service.feature.core.UtilEventListenerHandler
import app.log.api.LoggerKitProvider
import com.melrario.event_service.feature.logger.LoggerKit
import com.melrario.event_service.feature.logger.OnLoggerEventListener
import app.log.config.FileUploadMode
import app.log.config.LogFileManager
import app.logs.support.LogExtraDataStore

import timber.log.Timber

import java.util.LinkedHashMap

class LogStorageWorkManager(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    lateinit var storageRepo: LogFileManager
    lateinit var gson: Gson
    /**
     * Set inside doWork once the logger type is known; the catch and finally blocks read it, so
     * they notify nobody when a failure happens before it is assigned.
     */
    private var loggerListener: OnLoggerEventListener? = null

    init {
        val component = App.appComponent
        component.context.get()
        storageRepo = component.createSettings()
        gson = component.gson.get()
    }

    private fun checkEventListener(loggerType: String) {
        val loggerEventListener = UtilEventListenerHandler.getEventListener(loggerType)
        val message = "Warning!!! set of event listener with $loggerType logger ia missing!"
        if (loggerEventListener == null) Timber.e(message)
    }

    override fun doWork(): Result {
        try {
            var logExtraData: MutableMap<String, String> = LinkedHashMap()
            val jsonDataOrKey: String? = inputData.getString("json_key_in_data")

            if (jsonDataOrKey == null) {
                // the data did not fit into the work input, so it was stored under a key
                val key: String? = inputData.getString("json_key_in_prefs")
                logExtraData = LogExtraDataStore(LinkedHashMap()).loadExtraData(key)
                Timber.d("Handling oversized log")
            } else {
                val logExtraDataStore = LogExtraDataStore(LinkedHashMap())
                logExtraData = logExtraDataStore.gson.fromJson(jsonDataOrKey, logExtraDataStore.mapType)
            }

            // An entry without a logger_type key is skipped entirely, and the work still reports
            // success.
            logExtraData["logger_type"]?.apply {
                checkEventListener(this)

                loggerListener = UtilEventListenerHandler.getEventListener(this) as OnLoggerEventListener
                loggerListener?.onPreExecute()

                processLog(this, logExtraData)

                loggerListener?.onSuccess()
            }
        } catch (e: Exception) {
            Timber.e("Error: $e")
            loggerListener?.onError(e)
            return Result.failure()
        } finally {
            // Runs after the success path and also after the catch's return, so onPostExecute
            // always follows onSuccess or onError once a listener is set.
            loggerListener?.onPostExecute()
        }

        return Result.success()
    }

    private fun processLog(loggerType: String, logExtraData: MutableMap<String, String>) {
        // Locks on the class object, so workers running concurrently in this process write files
        // and increment sequences one at a time.
        synchronized(LogStorageWorkManager::class.java) {
            val addFieldsJson: String? = logExtraData["additional_fields"]
            val message: String? = logExtraData["msg"]

            val additionalValues: Map<String, String> =
                gson.fromJson(addFieldsJson, object : TypeToken<Map<String?, String?>?>() {}.type)

            LoggerKitProvider.resolveKit(loggerType).let { loggerKit ->
                loggerKit.onProcessLog(logExtraData, message ?: "", additionalValues)?.apply {
                    val logFormMode = loggerKit.FILE_UPLOAD_FORM
                    // MERGED entries go to a per-prefix folder under logs/temp, which is where
                    // LogUnifierWorker scans and merges; SEPARATED entries go straight into logs.
                    val logDir = when (logFormMode) {
                        FileUploadMode.MERGED -> "logs/temp/${loggerKit.LOG_FILE_NAME_PREFIX}"
                        FileUploadMode.SEPARATED -> "logs"
                    }

                    storageRepo.writeLog(
                        storageRepo.createLogFileName(loggerKit.LOG_FILE_NAME_PREFIX),
                        this,
                        logDir,
                        LoggerKit.MAX_LOG_FILE_SIZE
                    )
                }
            }

            // Incremented even when onProcessLog returns null and nothing is written.
            storageRepo.incrementSequence(loggerType)
        }
    }
}
