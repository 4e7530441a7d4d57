/*
 * Builds named log events, each with a map of parameters, and sends them to one shared logger that
 * is taken from the app component. Most functions copy their arguments into a map and pick a fixed
 * level. A few pick the level from the data: the upload stage and handler kind, the lifecycle
 * event name, or whether JobManager holds any jobs. The session lifecycle, task lifecycle and
 * image retake events also open Realm instances to collect image, scene and survey details, and
 * close them in finally blocks before logging. The image events are @Synchronized on the object,
 * so only one of them builds its map at a time.
 */
package com.zalrero.retailexecution.logging

import app.camera.imageprop.ImageInfo
import app.camera.result.ImageProcessingFailure
import app.log.api.debug
import app.log.api.error
import app.log.api.info
import app.log.api.verbose
import app.log.api.warn
import com.evernote.android.job.JobManager
import com.google.gson.Gson
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.common.checklist.EndSessionBuilder
import com.zalrero.retailexecution.deeplink.DeepLinkAction
import com.zalrero.retailexecution.deeplink.DeepLinkFailReason
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.version.VersionData
import com.zalrero.retailexecution.remote.old.RequestHandler
import com.zalrero.retailexecution.remote.request.MetadataChainLocation
import com.zalrero.retailexecution.remote.request.MetadataFailedException
import com.zalrero.retailexecution.ui.util.storeDetails.StoreDetailsAction
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.Preferences
import io.realm.Realm
import retrofit2.HttpException
import java.util.Date
import java.util.Locale

object LogsFunctionsK {

    /**
     * Resolved once, when LogsFunctionsK is first accessed, so TXApp.appComponent must be set up
     * before any log call. A few functions below call getLogglyLogger() again instead of using
     * this field.
     */
    val logglyLogger = TXApp.appComponent.getLogglyLogger()

    @JvmStatic
    fun deleteRealmInstance(realmInstanceName: String) {
        // Sends a fixed debug event name with no parameters.
        logglyLogger.debug("realm_deletion_message")
    }

    /**
     * Builds the base map that the image retake and image snapped events share; callers add their
     * own keys to the returned mutable map. The position is stored as given, so a null position is
     * logged as null.
     */
    @Synchronized
    private fun getImageData(position: Int?, imageInfo: ImageInfo, task: LiveTask): MutableMap<String, Any?> {
        val liveSession = task.session
        val storeTask = task.storeTask

        val imageData: MutableMap<String, Any?> = mutableMapOf()
        imageData["position"] = position
        imageData["resolution"] = imageInfo.resolution
        imageData["compression"] = imageInfo.compression
        imageData["store_uid"] = liveSession.storeUid
        imageData["session_uid"] = liveSession.sessionUid
        imageData["task_instance_id"] = storeTask.id
        imageData["task_type"] = storeTask.type.log()
        imageData["scene_uid"] = task.taskUid
        return imageData
    }

    /**
     * Produces a text summary of the current session. It has one map per scene from
     * EndSessionBuilder and one map per survey task, and returns the list's toString rather than
     * JSON.
     */
    private fun getSerializedInfoForSession(): String {
        val uploadInstance = RealmFactory.getUploadInstance()
        val liveInstance = RealmFactory.getLiveInstance()
        val serializedList = mutableListOf<Any?>()

        // The finally block closes both Realm instances even when EndSessionBuilder throws. The
        // exception still reaches the caller, so in that case the session event is not logged.
        try {
            val builder = EndSessionBuilder(uploadInstance, liveInstance)
            val scenesInTask = builder.sceneUids
            val uncompletedSurveys = builder.surveyTaskUids

            scenesInTask.forEach {
                val taskMap: MutableMap<String, Any?> = mutableMapOf()
                taskMap["scene_uid"] = it.sceneUid
                // Only COMBO tasks carry a survey id next to their scene uid; other scene tasks
                // log just scene_uid and task_type.
                if (it.taskType == TaskType.COMBO.value) {
                    taskMap["survey_uid"] = it.surveyId
                }
                taskMap["task_type"] = TaskType.fromValue(it.taskType).log()
                serializedList.add(taskMap)
            }

            // Each entry from surveyTaskUids supplies its id through sceneUid, and that id is
            // logged under survey_uid with a fixed SURVEY type.
            uncompletedSurveys.forEach {
                val taskMap: MutableMap<String, Any?> = mutableMapOf()
                taskMap["survey_uid"] = it.sceneUid
                taskMap["task_type"] = TaskType.SURVEY.log()
                serializedList.add(taskMap)
            }
        } finally {
            uploadInstance.close()
            liveInstance.close()
        }

        // Kotlin's toString gives text such as "[{scene_uid=s1, task_type=...}, {survey_uid=q1,
        // task_type=...}]". An empty session gives "[]".
        return serializedList.toString()
    }

    /**
     * Produces a text summary for one task. Scene tasks get image lists and counts, survey tasks
     * get an answered-question count, and any task can carry the request body.
     */
    private fun getSerializedInfoForTask(liveTask: LiveTask, requestBody: String? = null): String {
        val serialized: MutableMap<String, Any?> = mutableMapOf()
        val taskType = TaskType.fromValue(liveTask.storeTask.taskType)
        val uploadInstance = RealmFactory.getUploadInstance()
        // Survey answers are read from Realm's default instance, not from
        // RealmFactory.getLiveInstance() as the session summary does.
        val liveInstance = Realm.getDefaultInstance()
        try {
            // Only SCENE and SURVEY add details. For other types the result holds at most
            // request_body, or "{}" if there is none.
            if (taskType == TaskType.SCENE) {
                val capturedProbes = RealmUploadProbeDao.findFullyProcessedProbesBySceneUid(uploadInstance, liveTask.taskUid)
                val capturedImages = capturedProbes.let { list ->
                    list.map { item ->
                        item.imageUid
                    }
                }

                // Deleted probes are a subset of the fully processed ones, so the images list
                // includes the ignored images too. For example, 5 processed probes with 2 deleted
                // give number_of_images=5 and number_of_ignored_images=2.
                val deletedProbes = capturedProbes.filter { it.isDeleted }

                val ignoredImages = deletedProbes.let { list ->
                    list.map { item ->
                        item.imageUid
                    }
                }
                serialized["images"] = capturedImages
                serialized["ignored_images"] = ignoredImages
                serialized["number_of_images"] = capturedImages.size
                serialized["number_of_ignored_images"] = ignoredImages.size
            } else if (taskType == TaskType.SURVEY) {
                val numberOfAnsweredQuestions = RealmUserAnswerDao.getUserAnswersCount(liveInstance, liveTask.session.sessionUid, liveTask.storeTask.storeUid, liveTask.storeTask.id)
                serialized["number_of_answered_survey_questions"] = numberOfAnsweredQuestions
            }
            // The request body is added for every task type, after the type-specific keys.
            if (requestBody != null) {
                serialized["request_body"] = requestBody
            }
        } finally {
            uploadInstance.close()
            liveInstance.close()
        }
        // Map toString gives text such as "{images=[a, b], ignored_images=[b], number_of_images=2,
        // number_of_ignored_images=1}".
        return serialized.toString()
    }


    @JvmStatic
    fun logDeviceOutOfSpace(freeSpace: Long) {
        // The caller decides when space is low. This function only records the free space value it
        // is given.
        val map: HashMap<String, Any?> = HashMap()
        map["free_space"] = freeSpace
        TXApp.appComponent.getLogglyLogger().warn("memory_less_than_300MB", map)
    }

    @JvmStatic
    fun logErrorSurveyDivideByZero(surveyId: String?, surveyName: String?, storeId: String?, storeName: String?, numOfQuestionsInSurvey: Int?, numOfQuestionsInStore: Int?, surveysInStore: List<String>?, numOfSurveysInStore: Int?, totalNumOfQuestions: Int?) {
        // Every argument may be null and is logged as it is. The survey list becomes a JSON string
        // through Gson, and a null list becomes the text "null".
        val eventParams = mutableMapOf(
            "survey_id" to surveyId,
            "survey_name" to surveyName,
            "store_id" to storeId,
            "store_name" to storeName,
            "num_of_questions_in_survey" to numOfQuestionsInSurvey,
            "num_of_questions_in_store" to numOfQuestionsInStore,
            "num_of_surveys_in_store" to numOfSurveysInStore,
            "surveys_in_store" to Gson().toJson(surveysInStore),
            "total_num_of_questions" to totalNumOfQuestions
        )
        logglyLogger.warn("error_survey_divide_by_zero", eventParams)
    }

    fun logEventDeeplinkError(
        message: String?,
        reason: DeepLinkFailReason = DeepLinkFailReason.Unknown,
        storeNumber: String = "",
        projectName: String? = "",
    ) {
        val eventParams = mutableMapOf(
                "error_detailed_message" to message,
                "reason" to reason.value,
                "store_number" to storeNumber,
                "project_name" to projectName
        )
        logglyLogger.error("deeplink_error", eventParams)
    }
    /**
     * Logs a failed HTTP request.
     *
     * @param exception the exception thrown.
     * @param requestType the request type, appended to the event name.
     */
    @JvmStatic
    fun logEventHttpRequestFailed(exception: Throwable, requestType: String?) {
        // Only retrofit HttpException failures are logged. Any other Throwable is dropped without
        // an event.
        val httpEx: HttpException? = exception as? HttpException
        httpEx?.let {
            // The URL comes from the raw OkHttp request behind the response. If any part of that
            // chain is null, url is null and request_url becomes the text "null".
            val url = httpEx.response()?.raw()?.request?.url?.toUri()
            // Reading the error body with string() consumes it, so nothing later can read the same
            // body again.
            val responseBody: String? = httpEx.response()?.errorBody()?.string()

            val eventParams = mutableMapOf(
                    "status_code" to httpEx.code().toString(),
                    "error_message" to httpEx.message(),
                    "request_url" to url.toString(),
                    "error_body" to responseBody
            )
            // The request type is appended to the event name, so a null requestType gives
            // "request_failed_null".
            logglyLogger.error("request_failed_" + requestType, eventParams)
        }

    }

    /**
     * Retake same image.
     * @param newImageInfo Retaken image metadata.
     * @param task The task the image belongs to.
     * @param position Position of the retaken photo. If -1, the position from `newImageInfo` is used.
     */
    @Synchronized
    fun logEventImageRetake(newImageInfo: ImageInfo, task: LiveTask, position: Int = -1) {

        // Capture order is 1-based. Position 0 logs 1 and position 3 logs 4. The default -1 uses
        // newImageInfo.size instead.
        val captureOrder = if (position == -1) newImageInfo.size else position + 1
        val imageData = getImageData(captureOrder, newImageInfo, task)
        imageData["new_image_uid"] = newImageInfo.uid

        val uploadInstance = RealmFactory.getUploadInstance()

        var oldImageUid: String? = null

        // old_image_uid is the image uid of the first deleted, fully processed probe in this
        // scene, in the order the DAO returns them. It stays null if there is none.
        try {
            val capturedProbes = RealmUploadProbeDao.findFullyProcessedProbesBySceneUid(uploadInstance, task.taskUid)

            val deletedProbes = capturedProbes.filter { it.isDeleted }

            val ignoredImages = deletedProbes.let { list ->
                list.map { item ->
                    item.imageUid
                }
            }

            if (ignoredImages.isNotEmpty()) {
                oldImageUid = ignoredImages.first()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            uploadInstance.close()
        }

        imageData["old_image_uid"] = oldImageUid

        logglyLogger.info("image_retake", imageData)
    }

    /**
     * Login failed.
     * @param e Th exception if exists.
     */
    @JvmStatic
    fun logEventLoginFailed(e: Throwable?, failReason: LogsConstantsK.LoginFailureReason) {
        val eventParams: MutableMap<String, Any?> = mutableMapOf()

        // For metadata failures, the handler, the chain location and the cause are logged, with
        // the enum names lowercased in the default locale. The error text is taken from the
        // wrapped cause, not from the exception itself.
        if (e is MetadataFailedException) {
            eventParams["handler_name"] = e.requestHandler
            eventParams["failure_location"] = e.failureLocation.name.lowercase(Locale.getDefault())
            eventParams["failure_cause"] = e.failureCause.name.lowercase(Locale.getDefault())
            eventParams["error"] = e.cause?.message
        } else if (e != null) {
            eventParams["error"] = e.message
        }
        eventParams["reason"] = failReason.value

        logglyLogger.error("login_failed", eventParams)
    }

    /**
     * Login succeeded but it took too long.
     * @param loginDuration The login time until succeeded.
     */
    @JvmStatic
    fun logEventLoginTookTooLong(loginDuration: Float) {
        // The duration is logged as given under a seconds key; the caller decides what counts as
        // too long.
        val eventParams = mutableMapOf(
                "time_in_sec" to loginDuration
        )
        logglyLogger.warn("login_took_too_long", eventParams)
    }

    /**
     * Manual collection task completed.
     *
     * @param requestBody the request body after formatting.
     * @param taskUid live task identifier
     * @param session manual collection session
     */
    fun logEventManualCollectionTaskCompleted(taskUid: String, session: LiveSession, requestBody: String? = null) {
        // The task type string is logged as task_type and is also appended to the event name, as
        // in "task_completed_" plus that string.
        val taskType = TaskType.MANUAL_COLLECTION.log()
        val eventParams = mutableMapOf(
                "uid" to taskUid,
                "session_uid" to session.sessionUid,
                "store_uid" to session.storeUid,
                "task_type" to taskType,
                "serialized" to requestBody
        )
        logglyLogger.info("task_completed_" + taskType, eventParams)
    }

    /**
     * There was an error with the push notifications.
     * @param reason The message for the error happened.
     * @param extraParameter Extra free text param that will be logged.
     */
    fun logEventPushNotificationsError(reason: String, extraParameter: String? = "") {
        val eventParams = mutableMapOf(
            "reason" to reason,
            "extra_param" to extraParameter
        )
        logglyLogger.warn("push_notifications_error", eventParams)
    }

    fun logEventRefreshMetaData(manually: Boolean, durationInSeconds: Long) {
        val eventParams = mutableMapOf(
            "manually" to manually,
            "duration_in_seconds" to durationInSeconds
        )
        logglyLogger.info("meta_data_refresh", eventParams)
    }

    /**
     * Failed to refresh the metadata.
     * @param e The exception.
     * @param manually Whether the refresh was manual.
     */
    @JvmStatic
    fun logEventRefreshMetaDataFailed(e: Throwable, manually: Boolean?) {
        // This works like logEventLoginFailed, but the exception can't be null, so error is always
        // set. Manually may be null and is logged as null.
        val eventParams: MutableMap<String, Any?> = mutableMapOf()
        eventParams["manually"] = manually

        if (e is MetadataFailedException) {
            eventParams["handler_name"] = e.requestHandler
            eventParams["failure_location"] = e.failureLocation.name.lowercase(Locale.getDefault())
            eventParams["failure_cause"] = e.failureCause.name.lowercase(Locale.getDefault())
            eventParams["error"] = e.cause?.message
        } else {
            eventParams["error"] = e.message
        }

        logglyLogger.error("meta_data_failed_to_refresh", eventParams)
    }

    /**
     * Measure loading time.
     */
    @JvmStatic
    fun logEventReportLoadingTime(storeUid: String?, startTime: Date, endTime: Date) {
        // loading_time is the difference that DateUtils.getDiffInSeconds computes between the two
        // dates.
        val eventParams = mutableMapOf(
            "store_uid" to storeUid,
            "loading_time" to DateUtils.getDiffInSeconds(startTime, endTime)
        )
        logglyLogger.info("report_loading_time", eventParams)
    }

    /**
     * Session was started/completed/canceled.
     */
    fun logEventSessionLifecycle(eventName: String, session: LiveSession, canceledReason: ClientEventConstants.CancelReason? = null) {
        val eventParams: MutableMap<String, Any?> = mutableMapOf(
            "uid" to session.sessionUid,
            "store_uid" to session.storeUid
        )

        // Every event except "session_started" carries the session summary, which opens Realm and
        // can throw before anything is logged.
        if (eventName != "session_started") {
            eventParams["serialized"] = getSerializedInfoForSession()
        }

        // Canceled sessions are logged at warn level with the reason, which is null if none was
        // passed. All other event names are logged at info level without a reason.
        if (eventName == "session_canceled") {
            eventParams["canceled_reason"] = canceledReason?.value
            logglyLogger.warn(eventName, eventParams)
        } else {
            logglyLogger.info(eventName, eventParams)
        }
    }

    /**
     * Task was started/completed/canceled.
     */
    @JvmStatic
    fun logEventTaskLifecycle(
        eventName: String, 
        liveTask: LiveTask? = null, 
        requestBody: String? = null, 
        canceledReason: ClientEventConstants.CancelReason? = null,
        batteryPercentage: Int? = null
    ) {
        // A null liveTask logs nothing at all, whatever the event name.
        if (liveTask != null) {
            // The event name gets this type string as a suffix. For example, "task_completed" for
            // a scene task becomes "task_completed_" followed by the scene type's log string.
            val taskType = TaskType.fromValue(liveTask.storeTask.taskType).log()
            val eventParams: MutableMap<String, Any?> = mutableMapOf(
                "uid" to liveTask.taskUid,
                "session_uid" to liveTask.session.sessionUid,
                "store_uid" to liveTask.storeTask.storeUid,
                "task_type" to taskType
            )

            // task_id, is_deleted and battery level are only logged for scene tasks.
            // batteryPercentage is ignored for all other types.
            if (taskType == TaskType.SCENE.log()) {
                eventParams["task_id"] = liveTask.storeTask.taskId
                eventParams["is_deleted"] = liveTask.isDeleted
                eventParams["device_battery_percentage"] = batteryPercentage
            }

            // Every event except "task_started" carries the task summary, which opens Realm and
            // can throw before anything is logged.
            if (eventName != "task_started") {
                eventParams["serialized"] = getSerializedInfoForTask(liveTask, requestBody)
            }

            // Canceled tasks are logged at warn level with the reason, which may be null. Every
            // other event name is logged at info level.
            if (eventName == "task_canceled") {
                eventParams["canceled_reason"] = canceledReason?.value
                logglyLogger.warn(eventName + "_" + taskType, eventParams)
            } else {
                logglyLogger.info(eventName + "_" + taskType, eventParams)
            }
        }
    }

    /**
     * Upload status information.
     */
    @JvmStatic
    fun logEventUploadStatusInformation(uploadType: String?, stage: LogsConstantsK.UploadStage, probeId: String?, uploadTaskUid: String?, sessionId: String?, taskType: String?, uploadProjectName: String?, extras: Map<String, Any>?) {

        val statusInformation: MutableMap<String, Any?> = mutableMapOf()

        statusInformation["type"] = uploadType
        statusInformation["stage"] = stage.value
        statusInformation["image_uid"] = probeId
        statusInformation["upload_task_id"] = uploadTaskUid
        statusInformation["session_uid"] = sessionId
        statusInformation["task_type"] = taskType
        statusInformation["project_name"] = uploadProjectName
        // active_project_name is read from Preferences at logging time and can differ from the
        // upload's own project name.
        statusInformation["active_project_name"] = Preferences().projectName

        // The extras are merged last, so an extras key with the same name as a fixed key replaces
        // it.
        extras?.let {
            statusInformation.putAll(it)
        }

        when (stage) {
            LogsConstantsK.UploadStage.SUCCESS -> logglyLogger.info("upload_status_information", statusInformation)
            LogsConstantsK.UploadStage.SOFT_RETRY -> logglyLogger.warn("upload_status_information", statusInformation)
            // A hard retry is logged at error level only when the extras put
            // RequestHandler.Kind.HTTP under "kind". A missing or other kind gives warn. A "kind"
            // value of any other type makes the cast throw.
            LogsConstantsK.UploadStage.HARD_RETRY -> {
                if (statusInformation["kind"] as RequestHandler.Kind? == RequestHandler.Kind.HTTP) {
                    logglyLogger.error("upload_status_information", statusInformation)

                } else {
                    logglyLogger.warn("upload_status_information", statusInformation)

                }
            }
            LogsConstantsK.UploadStage.BEFORE -> logglyLogger.debug("upload_status_information", statusInformation)
            // Rejected and data-loss stages are logged at verbose level. Any stage not listed here
            // logs nothing.
            LogsConstantsK.UploadStage.REJECTED, LogsConstantsK.UploadStage.DATA_LOSS -> logglyLogger.verbose("upload_status_information", statusInformation)
            else -> {}
        }
    }

    /**
     * Metadata chain failed.
     */
    @JvmStatic
    fun logMetadataChainFailed(requestHandlerName: String, chainLocation: MetadataChainLocation, error: Throwable) {
        // The chain location and the Throwable go into the map as objects, not as names or
        // messages. How they are rendered is up to the logger.
        val eventParams = mapOf(
            "handler_name" to requestHandlerName,
            "failure_location" to chainLocation,
            "error" to error
        )
        logglyLogger.debug("metadata_failed", eventParams)
    }

    /**
     * Metadata chain progress.
     */
    @JvmStatic
    fun logMetadataChainProgress(requestHandlerName: String, chainLocation: MetadataChainLocation, message: String) {
        val eventParams = mapOf(
            "handler_name" to requestHandlerName,
            "failure_location" to chainLocation,
            "metadata_progress_message" to message
        )
        logglyLogger.debug("metadata_progress", eventParams)
    }

    /**
     * Survey error when no questions found.
     */
    @JvmStatic
    fun logMetadataChainZeroSurveyQuestions(requestHandlerName: String, chainLocation: MetadataChainLocation, message: String) {
        val eventParams = mutableMapOf(
            "handler_name" to requestHandlerName,
            "failure_location" to chainLocation,
            "metadata_progress_message" to message
        )
        logglyLogger.warn("error_survey_zero_questions_from_server", eventParams)
    }

    @JvmStatic
    fun logTraxLiveMqttConnectionError(logLevel: LogLevel, topic: String, url: String, error: String?) {
        // This goes through LogglyHandler at a level the caller chooses, instead of through
        // logglyLogger at a fixed level.
        val logPayload = mutableMapOf(
            "topic" to topic,
            "url" to url,
            "error" to error
        )
        LogglyHandler.log(logLevel, "mqtt_connection_error", logPayload)
    }

    @JvmStatic
    fun logTraxLiveSubscriptionError(topic: String, error: String?) {
        val logPayload = mapOf(
            "topic" to topic,
            "error" to error
        )
        logglyLogger.warn("subscription_error", logPayload)
    }

    @JvmStatic
    fun logUploadWarning(message: String, e: Throwable) {
        // The message is appended to the event name. The stack trace is logged as the raw array of
        // StackTraceElement.
        val eventParams = mutableMapOf(
            "error_detailed_message" to e.message,
            "stacktrace" to e.stackTrace
        )
        TXApp.appComponent.getLogglyLogger().warn("upload_warning_$message", eventParams)
    }

    @JvmStatic
    fun logVersionMessageDisplayed(logLevel: LogLevel, versionData: VersionData) {
        // The whole VersionData object is serialized by Gson and sent as one JSON string payload,
        // not as a parameter map.
        LogglyHandler.log(logLevel, "version_message_displayed", Gson().toJson(versionData))
    }

    @JvmStatic
    fun logVersionStatusReceived(versionData: VersionData) {
        // Same payload as the displayed message event, but always at DEBUG level.
        LogglyHandler.log(LogLevel.DEBUG, "version_status_received", Gson().toJson(versionData))
    }

    @JvmStatic
    fun logVersionStatusReceivedError(e: Throwable) {
        val eventParams: MutableMap<String, Any?> = mutableMapOf()
        // Only the exception message is kept; a message-less exception logs a null error.
        eventParams["error"] = e.message
        logglyLogger.debug("version_status_received_error", eventParams)
    }

    fun logEndVisitClicked(session: LiveSession) {
        val eventParams = mutableMapOf(
            "uid" to session.sessionUid,
            "store_uid" to session.storeUid
        )
        logglyLogger.info("end_visit_button_clicked", eventParams)
    }

    fun logErrorClosedUploadRealmInstance() {
        val eventParams: MutableMap<String, Any?> = mutableMapOf()
        // The event is sent with an empty parameter map; its name alone carries the information.
        logglyLogger.warn("error_closed_upload_realm_instance", eventParams)
    }

    fun logEventApplicationCrashed(stacktrace: String, exception: String) {
        val logPayload = mutableMapOf(
                "stacktrace" to stacktrace,
                "error" to exception
        )
        logglyLogger.error("application_crashed", logPayload)
    }

    /**
     * The user moved app to the background.
     */
    fun logEventApplicationEnteredBackground() {
        // The named argument sends the event with just its name.
        logglyLogger.info(name = "application_entered_background")
    }

    /**
     * The user moved app to the foreground.
     */
    fun logEventApplicationEnteredForeground() {
        logglyLogger.info(name = "application_entered_foreground")
    }

    /**
     * The user navigated in the application from screen A to screen B.
     * @param navigatedFrom Navigated from screen from A.
     * @param navigatedTo Navigated to screen from B.
     */
    fun logEventApplicationNavigation(navigatedFrom: String?, navigatedTo: String) {
        // navigatedFrom may be null, for example when there is no earlier screen.
        val logPayload = mutableMapOf(
                "from" to navigatedFrom,
                "to" to navigatedTo
        )
        logglyLogger.info("application_navigation", logPayload)
    }

    fun logEventApplicationSettingsChanged(areLocationServicesEnabled: Boolean, isOnlyWifiUploadEnabled: Boolean) {
        val logPayload = mutableMapOf(
                "location_services_enabled" to areLocationServicesEnabled,
                "only_wifi_upload_enabled" to isOnlyWifiUploadEnabled
        )
        logglyLogger.info("application_settings_changed", logPayload)
    }

    /**
     * App was started.
     */
    fun logEventApplicationStarted(installerPackage: String?) {
        val logPayload = mutableMapOf(
                "installed_from" to installerPackage
        )
        logglyLogger.info("application_started", logPayload)
    }

    /**
     * App was terminated.
     */
    fun logEventApplicationTerminated() {
        logglyLogger.info(name = "application_terminated")
    }

    fun logEventApplicationUpgraded(fromVersion: String?, toVersion: String) {
        val logPayload = mutableMapOf(
                "from" to fromVersion,
                "to" to toVersion
        )
        logglyLogger.info("application_upgraded", logPayload)
    }

    fun logEventCameraSettingsChanged(isBlurPreventionEnabled: Boolean, isLevelerEnabled: Boolean) {
        val logPayload = mutableMapOf(
                "blur_prevention_enabled" to isBlurPreventionEnabled,
                "leveler_enabled" to isLevelerEnabled
        )
        logglyLogger.info("camera_settings_changed", logPayload)
    }

    fun logEventDeeplinkCallbackCalled(link: String) {
        val logPayload = mutableMapOf("link" to link)
        logglyLogger.info("deeplink_callback_called", logPayload)
    }

    fun logEventDeeplinkHandled(link: String?, action: DeepLinkAction) {
        val logPayload = mutableMapOf(
                "link" to link,
                "action" to action.value
        )
        logglyLogger.info("deeplink_handled", logPayload)
    }

    /**
     * Delete same image.
     *
     * @param deletedImageUid  Deleted image uid.
     * @param position Deleted image position.
     */
    @Synchronized
    fun logEventImageDeleted(deletedImageUid: String, position: Int) {
        val inputMap = mutableMapOf(
                "uid" to deletedImageUid,
                "first_image" to (position == 0).toString()
        )
        logglyLogger.info("image_deleted", inputMap)
    }

    /**
     * Snapped an image.
     * @param imageInfo Image metadata.
     * @param duration Snap time.
     * @param task The task the image belongs to.
     * @param creationDate Creation date info, logged when given.
     */
    @Synchronized
    fun logEventImageSnapped(imageInfo: ImageInfo, duration: Float, task: LiveTask, creationDate: String? = null) {
        // A newly snapped image uses the current image count as its capture position, unlike a
        // retake, which can use an explicit 1-based position.
        val imageData = getImageData(imageInfo.size, imageInfo, task)

        imageData["uid"] = imageInfo.uid
        // The duration is stored as a string, not as a number.
        imageData["duration_in_seconds"] = duration.toString()
        // The blur, angle and creation-date keys are added only when that information is present,
        // so events can have different sets of keys.
        imageInfo.blurryInfo?.let { blurryInfo -> imageData["image_blur_detection_info"] = blurryInfo.confidence }
        imageInfo.badAngleInfo?.let { badAngleInfo -> imageData["image_bad_angle_detection_info"] = badAngleInfo.angle }
        creationDate?.let { date -> imageData["image_creattion_date_info"] = date }

        logglyLogger.info("image_snapped", imageData)
    }

    @Synchronized
    fun logEventImageSnappedFailed(imageResourceError: ImageProcessingFailure, task: LiveTask) {
        val liveSession = task.session
        val storeTask = task.storeTask

        val imageData: MutableMap<String, Any?> = mutableMapOf()

        imageData["uid"] = imageResourceError.imageUid
        imageData["image_processing_error"] = imageResourceError.imageProcessingError.name.lowercase(Locale.getDefault())
        imageData["store_uid"] = liveSession.storeUid
        imageData["session_uid"] = liveSession.sessionUid
        imageData["task_instance_id"] = storeTask.id
        imageData["task_type"] = storeTask.type.log()
        imageData["scene_uid"] = task.taskUid

        logglyLogger.error("image_snapped_failed", imageData)
    }

    fun logEventLogout(isForced: Boolean) {
        val logPayload = mutableMapOf("force_logout" to isForced)

        // The logout is logged at warn level when JobManager reports any jobs, and at info level
        // when it reports none.
        val allJobs = JobManager.instance().getAllJobs()
        val jobsInQueue = allJobs.size > 0
        if (jobsInQueue) {
            logglyLogger.warn("client_log_out", logPayload)
        } else {
            logglyLogger.info("client_log_out", logPayload)
        }
    }

    fun logEventObjectNotValid(className: String, functionName: String, objectName: String) {
        // Class, function and object names are put into the event name itself, and the parameter
        // map is empty.
        logglyLogger.warn("$className.$functionName - object $objectName - Object is no longer valid to operate on", emptyMap())
    }

    /**
     * Report not found.
     */
    fun logEventReportNotFound(storeUid: String?, reason: StoreDetailsAction) {
        val eventParams = mutableMapOf(
            "store_uid" to storeUid,
            "reason" to reason.name.lowercase(Locale.getDefault())
        )
        logglyLogger.error("report_not_found", eventParams)
    }

    /**
     * Report was received.
     */
    fun logEventReportReceived(storeUid: String?, reportUrl: String) {
        val eventParams = mutableMapOf(
            "store_uid" to storeUid,
            "report_url" to reportUrl
        )
        logglyLogger.info("report_received", eventParams)
    }

    fun logOnDashboardReportOpened(dashboardName: String) {
        // A single dashboard name is logged in a read-only map.
        logglyLogger.info("on_dashboard_report_clicked", mapOf("dahsboard_report_name" to dashboardName))
    }

    fun logProbeStatusFailure(error: String) {
        val eventParams = mutableMapOf("error" to error)
        logglyLogger.error("image_probe_status_failed", eventParams)
    }

    /**
     * SSL pinning failed to verify the server.
     * @param hostName Host name of the server.
     */
    fun logSSLPinningFailed(hostName: String) {
        logglyLogger.warn("ssl_pinning_verification_failed", mutableMapOf("host" to hostName))
    }

    fun logSceneImagesProcessedFailed(error: Throwable) {
        val eventParams = mutableMapOf(
            "error" to error.message,
            "stacktrace" to error.stackTrace
        )
        logglyLogger.error("scene_images_processed_failed", eventParams)
    }

    fun logUploadSessionStarted(session: LiveSession) {
        // Only the session and store uids are logged; no Realm data is read here, unlike the
        // session lifecycle events.
        val eventParams = mutableMapOf(
            "uid" to session.sessionUid,
            "store_uid" to session.storeUid
        )
        logglyLogger.info("upload_sesion_started", eventParams)
    }
}
