/*
 * Filters each message against a persisted minimum level, records the caller's stack frame, and
 * packs everything into a flat string map. That map goes to WorkManager as input for a
 * LogStorageWorkManager request, so later formatting runs apart from the calling thread.
 * onProcessLog turns such a map back into a LogglyMessage: it reads the level and source location
 * from the map, pulls app, project and extra fields from eventListener, adds device, network and
 * memory state, and returns the JSON. LEVEL_KEY and SOURCE_LOCATION_KEY are the contract between
 * the two halves.
 */
package com.melrario.event_service.feature.logger.loggly

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melrario.event_service.application.App
import com.melrario.event_service.feature.logger.LoggerKit
import com.melrario.event_service.feature.logger.service.LogStorageWorkManager
import app.events.logger.EventLoggerListener
import app.events.logger.model.AppInfo
import app.events.logger.model.ConnectionType
import app.events.logger.model.DataFields
import app.events.logger.model.LogLevel
import app.events.logger.model.LogglyMessage
import app.events.logger.model.ProjectConfig
import com.melrario.event_service.feature.logger.loggly.model.SourceLocation
import app.log.config.FileUploadMode
import app.log.config.LogFileManager
import app.logs.support.JsonConverter
import app.logs.support.LogExtraDataStore
import app.logs.support.MemoryInfoHolder
import app.logs.support.NetworkState
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

@Keep
object LogglyLogger : LoggerKit() {

    /**
     * Used both as the logger_type value in queued data and as the key for the sequence counter in
     * onProcessLog.
     */
    override val TAG: String = LogglyLogger::class.simpleName.toString()

    override val LOG_FILE_NAME_PREFIX = "loggly"

    override val FILE_UPLOAD_FORM = FileUploadMode.MERGED

    /**
     * These dependencies are resolved from App.appComponent on first use, so the component must be
     * built before any of them is touched.
     */
    private val appContext: Context by lazy {
        App.appComponent.context()
    }

    private val storageRepo: LogFileManager by lazy {
        App.appComponent.createSettings()
    }

    private val networkUtils: NetworkState by lazy {
        App.appComponent.networkState.get()
    }

    private val memoryUtils: MemoryInfoHolder by lazy {
        App.appComponent.memoryClass.get()
    }

    /**
     * The stored level is read when this object is initialised, which also forces storageRepo; the
     * setter writes every change back so it survives restarts.
     */
    var minLogLevel: LogLevel = storageRepo.getMinLogLevel()
        set(value) {
            field = value

            storageRepo.setMinLogLevel(value)
        }

    const val LEVEL_KEY = "level"
    const val SOURCE_LOCATION_KEY = "source_location"
    const val DEF_STACK_SOURCE_POSITION = 5

    override fun log(logLevel: LogLevel, message: Any, extraFields: Map<String, Any?>?) {
        // The frame five entries down the current stack is treated as the caller; adding or
        // removing a wrapper between the caller and this method shifts which frame gets recorded.
        // The frame is read even when the message is later ignored.
        val callerClassName = Thread.currentThread().stackTrace[DEF_STACK_SOURCE_POSITION]
        // An equal priority passes, so with a WARN minimum a WARN message is still queued.
        if (logLevel.priority >= minLogLevel.priority) {
            val extraFieldsData = JSONObject(extraFields)
            // Every value is a String, so the extra fields and the source location are stored as
            // JSON text and parsed again in onProcessLog.
            val data: MutableMap<String, String> = LinkedHashMap()
            data["logger_type"] = TAG
            data[LEVEL_KEY] = logLevel.name
            data["msg"] = message.toString()
            data["additional_fields"] = extraFieldsData.toString()
            data[SOURCE_LOCATION_KEY] = JsonConverter.toJson(SourceLocation(
                callerClassName.fileName,
                callerClassName.methodName,
                callerClassName.lineNumber))

            val extraData = LogExtraDataStore(data)
            // Each call enqueues its own independent one-time request carrying the map as input
            // data.
            val workerRequest = OneTimeWorkRequest.Builder(LogStorageWorkManager::class.java)
                .setInputData(extraData.inputData)
                .build()
            WorkManager.getInstance(
                App.appComponent.context()
            ).enqueue(
                workerRequest
            )
        } else {
            // Dropped messages are still reported through Timber, at error level.
            timber.log.Timber.e("The min log level is ${minLogLevel.name}, log ignored!")
        }
    }

    override fun onProcessLog(
        data: Map<String, String>,
        message: String,
        extraFields: Map<String, Any>
    ): String {
        // log level object
        val logLevel = if (data.containsKey(LEVEL_KEY)) {
            data[LEVEL_KEY]?.let { LogLevel.fromName(it) }
        } else {
            null
        }
        // source location object
        val sourceLocationData: SourceLocation? = if (data.containsKey(SOURCE_LOCATION_KEY)) {
            data[SOURCE_LOCATION_KEY].let {
                JsonConverter.gson.fromJson(it, SourceLocation::class.java)
            }
        } else {
            null
        }

        val logglyJson = LogglyMessage()

        // eventListener must implement EventLoggerListener, or these casts throw
        // ClassCastException.
        val appInfo = (eventListener as EventLoggerListener).onAddMandatoryFields(AppInfo())
        val application = appInfo.appName
        val platform = appInfo.platform
        val version = appInfo.version
        val projectConfig =
            (eventListener as EventLoggerListener).onAddDynamicDataFields(ProjectConfig())
        val projectName = projectConfig.projectName
        val environmentSettings = projectConfig.environment
        val cloud = projectConfig.cloud
        val activeSessionUid = projectConfig.activeSessionUid
        val cellularUploadEnabled = projectConfig.cellularUploadEnabled
        val userId = projectConfig.userId
        val isChina = projectConfig.isChina
        val schemaVersion = projectConfig.apiSchemaVersion
        val additionalFields =
            (eventListener as EventLoggerListener).onAddDynamicAdditionalFields(mutableMapOf()) ?: mutableMapOf()
        logglyJson.application = application
        logglyJson.platform = platform
        logglyJson.version = version
        // The size field holds a non-null value here so that it appears in the serialization
        // measured at the end.
        logglyJson.size = Float.MAX_VALUE
        logglyJson.severity = logLevel?.name
        logglyJson.message = message
        logglyJson.projectName = projectName
        logglyJson.sourceLocation =
            "file: ${sourceLocationData?.fileName ?: "N/A"} -> function: ${sourceLocationData?.functionName ?: "N/A"} -> line: ${sourceLocationData?.lineNumber}"
        logglyJson.messageId =
            "${String(Hex.encodeHex(DigestUtils.sha1("${sourceLocationData?.fileName}${sourceLocationData?.functionName}${sourceLocationData?.lineNumber}"))).take(8)}..."
        logglyJson.cloud = cloud
        logglyJson.environment = environmentSettings
        logglyJson.dataFields = DataFields()
        with(logglyJson.dataFields!!) {
            connectionType = networkUtils.networkInfo.let {
                // No active network info maps to OFFLINE; otherwise the platform's type code picks
                // the connection name.
                if (it == null) ConnectionType.OFFLINE else ConnectionType.fromCode(it.type)
            }.connectionName
            deviceModel = Build.MODEL
            // If formatting fails, the timestamp is null and the message is still built.
            timestamp = try {
                val simpleDate = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                    Locale.US
                )
                simpleDate.format(Date())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            bundleIdentifier = appContext.packageName
            osVersion = Build.VERSION.RELEASE
            // Integer division truncates; for the usage figure, total and free are each truncated
            // before subtracting.
            freeMemoryMb = memoryUtils.memoryInfo.availMem / memoryUtils.oneMegabyte
            memoryUsageMb = memoryUtils.memoryInfo.let {
                it.totalMem / memoryUtils.oneMegabyte - it.availMem / memoryUtils.oneMegabyte
            }
            // If no id is stored, a new random UUID is used for this message only; nothing here
            // saves it, so later messages may differ.
            installationUid = storageRepo.sharedPref.getString(
                "log_installation_uid",
                UUID.randomUUID().toString()
            )
            userLanguage = Locale.getDefault().toString()
            this.apiSchemaVersion = schemaVersion
            cellularProvider = networkUtils.telephonyManager?.networkOperatorName
                ?: "unknown"
            this.activeSessionUid = activeSessionUid
            this.cellularUploadEnabled = cellularUploadEnabled
            this.userId = userId
            this.isChina = isChina
            applicationState = App.getAppState().label
            sequence = storageRepo.getSequence(TAG)
            // The caller's extra fields go in last, so they replace listener-supplied entries that
            // have the same key.
            additionalFields.putAll(extraFields)
            this.additionalFields = additionalFields
        }
        // The size is the UTF-8 byte length of the message serialized while size still held its
        // placeholder.
        logglyJson.size = JsonConverter.toJson(logglyJson).toByteArray(Charsets.UTF_8).size.toFloat()
        logglyJson.fields = countFields(JsonConverter.toJson(logglyJson), 0)
        return JsonConverter.toJson(logglyJson)
    }

    /**
     * Counts leaf values plus containers. A primitive counts as 1 and a nested object counts as
     * its own count plus 1, so {"a":1,"b":{"c":2}} gives 3. An array of objects counts as 1 plus
     * each element's count, and an empty object gives 0.
     */
    private fun countFields(jsonString: String, initialCount: Int): Int {
        try {
            val jsonObject = JSONObject(jsonString)
            var count = initialCount

            val keysIterator = jsonObject.keys()
            while (keysIterator.hasNext()) {
                val key = keysIterator.next()
                try {
                    (jsonObject.get(key) as JSONArray).apply {
                        count++
                        for (i in 0 until this.length()) {
                            // initialCount is passed down again, so a non-zero start would be
                            // added once per nested level; onProcessLog passes 0.
                            count += countFields(this.getJSONObject(i).toString(), initialCount)
                        }
                    }
                } catch (e0: Exception) {
                    // This path handles any value that is not a JSONArray, and also an array whose
                    // elements are not objects.
                    jsonObject.get(key).apply {
                        count += countFields(this.toString(), initialCount)
                        try {
                            JSONObject(this.toString()).let { count++ }
                        } catch (e1: Exception) {
                        }
                    }
                }
            }

            return count
        } catch (e0: Exception) {
            // Text that does not parse as an object, such as a plain number or string, counts as
            // one field.
            return 1
        }
    }
}
