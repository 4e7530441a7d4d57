package com.melrario.event_service.feature.logger

import androidx.annotation.Keep
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import com.melrario.event_service.application.App
import com.melrario.event_service.feature.core.UtilEventListenerHandler
import com.melrario.event_service.feature.logger.service.LogStorageWorkManager
import app.logs.support.LogExtraDataStore
import app.kit.registry.EventKit
import app.log.api.LogSink
import app.events.logger.model.LogLevel
import app.log.config.FileUploadMode
import org.json.JSONObject
import timber.log.Timber

/**
 * @property Class to represent default implementation of the [LogSink] interface.
 */
@Keep
abstract class LoggerKit : EventKit(), LogSink {

  /**
   * @property Abstract val to hold form name to be sent as part of file upload
   */
  abstract val FILE_UPLOAD_FORM: FileUploadMode

  /**
   * @property Abstract val to hold prefix name of Log file
   */
  abstract val LOG_FILE_NAME_PREFIX: String


  /**
   * @param message : represents message log of type [Any]
   * @param map : represents additional log fields of type [Map]
   *
   * Function to capture a critical log and do customization
   */

  @Synchronized
  override fun c(message: Any, map: Map<String, Any?>) {

    // Console output happens on the calling thread before the worker is enqueued, so it appears
    // even if the job never runs. The lock is per instance, not shared across kits.
    Timber.wtf("Message: $message, Additional fields: $map")

    log(LogLevel.CRITICAL, message, map)

  }

  /**
   * @param message : represents message log of type [Any]
   * @param map : represents additional log fields of type [Map]
   *
   * Function to capture a debug log and do customization
   */

  @Synchronized
  override fun d(message: Any, map: Map<String, Any?>) {

    Timber.d("Message: $message, Additional fields: $map")

    log(LogLevel.DEBUG, message, map)

  }

  /**
   * @param message : represents message log of type [Any]
   * @param map : represents additional log fields of type [Map]
   *
   * Function to capture an info log and do customization
   */

  @Synchronized
  override fun i(message: Any, map: Map<String, Any?>) {

    Timber.i("Message: $message, Additional fields: $map")

    log(LogLevel.INFO, message, map)

  }

  /**
   * @param message : represents message log of type [Any]
   * @param map : represents additional log fields of type [Map]
   *
   * Function to capture a warning log and do customization
   */

  @Synchronized
  override fun w(message: Any, map: Map<String, Any?>) {

    Timber.w("Message: $message, Additional fields: $map")

    log(LogLevel.WARNING, message, map)

  }

  /**
   * @param message : represents message log of type [Any]
   * @param map : represents additional log fields of type [Map]
   *
   * Function to capture an error log and do customization
   */

  @Synchronized
  override fun e(message: Any, map: Map<String, Any?>) {

    Timber.e("Message: $message, Additional fields: $map")

    log(LogLevel.ERROR, message, map)

  }

  /**
   * @param logLevel : represents Log level of type [LogLevel]
   * @param message : represents message log of type [Any]
   * @param map : represents additional log fields of type [Map]
   *
   * Function to capture log and hand it to the log storage worker
   */
  open fun log(logLevel: LogLevel, message: Any, map: Map<String, Any?>?) {

    // Every value is flattened to a String before being handed to the worker.
    val data : MutableMap<String, String> = mutableMapOf()

    // The extra fields travel as one JSON string. For example, mapOf("a" to 1) is stored as
    // {"a":1}.
    val jsonMap = JSONObject(map)

    // Stores this kit's TAG with the entry, so each entry records which logger produced it.
    data[LOGGER_TYPE_KEY] = TAG

    data[MESSAGE_KEY] = message.toString()

    data[ADDITIONAL_FIELDS_KEY] = jsonMap.toString()

    // Each log call enqueues its own one-time work request; calls are not batched here.
    val request = OneTimeWorkRequestBuilder<LogStorageWorkManager>()
      .setInputData(LogExtraDataStore(extraDataMap = data).inputData).build()

    // Depends on App.initialize() having set appComponent.
    WorkManagerImpl.getInstance(App.appComponent.context()).enqueue(request)

  }

  /**
   * @param data : represents attributes of type [Map] extracted from parent log.
   * @param message : represents log statement of type [String]
   * @param extraFields : represents additional log fields of type [Map]
   *
   * Function to process log
   */
  abstract fun onProcessLog(
    data: Map<String, String>,
    message : String,
    extraFields: Map<String, Any> = mapOf()
  ) : String

  /**
   * Keyed by TAG, so kits sharing a TAG share one listener. It is held weakly, so the caller must
   * keep its own reference.
   */
  var eventListener: OnLoggerEventListener?
    get() {return (UtilEventListenerHandler.getEventListener(this@LoggerKit.TAG) as? OnLoggerEventListener)}
  set(value) {
    UtilEventListenerHandler.addEventListener(this@LoggerKit.TAG, value)
  }

  /**
   * MAX_LOG_FILE_SIZE is a mutable var shared by every LoggerKit subclass; its default is 102,400
   * bytes. LOG_TEMP_DIR_REL_PATH must stay equal to LOG_UPLOAD_DIRECTORY + "/" +
   * LOG_TEMP_DIRECTORY.
   */
  companion object {

    // Constants
    /**
     * @property Constant to hold the maximum log file size
     */
    var MAX_LOG_FILE_SIZE = 100 * 1024 /* 100 KB */

    /**
     * @property Constant used as a key to put/get logger type
     */
    internal const val LOGGER_TYPE_KEY = "logger_type"

    /**
     * @property Constant used as a key to put/get message
     */
    internal const val MESSAGE_KEY = "msg"

    /**
     * @property Constant used as a key to put/get additional fields
     */

    internal const val ADDITIONAL_FIELDS_KEY = "additional_fields"

    /**
     * @property Constant to hold Log upload directory
     */
    internal const val LOG_UPLOAD_DIRECTORY = "logs"

    /**
     * @property Constant to hold Log temp directory
     */
    internal const val LOG_TEMP_DIRECTORY = "temp"

    /**
     * @property Constant to hold Log temp directory with path name.
     */
    internal const val LOG_TEMP_DIR_REL_PATH = "logs/temp"

  }

}
