/*
 * Builds analytics events for the app's flows (adding stores, login, deep links, visits, tasks,
 * surveys, camera captures, reference images) and hands each one to a newly created
 * MixpanelHandler. Most public methods send one event whose property map is built from their
 * arguments: booleans become "Yes"/"No" or "true"/"false" text, constant objects contribute their
 * text field, and some nullable strings become empty strings. A few methods also read Realm
 * databases through DAOs for extra values, such as the active live session's end time, a store's
 * product count and a task's reference image counts. Private helpers build the shared properties
 * for task-completed and task-instance-closed events, so scene and survey variants report the same
 * base fields. The object keeps no state between calls.
 */
package com.zalrero.retailexecution.analytics

import app.camera.result.ImageResult
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.SessionDeleteReason
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.MetaImageReferenceClusterDataDao
import com.zalrero.retailexecution.model.dao.MetaStoreCategoryDao
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.ProductMetricsController
import com.zalrero.retailexecution.tensorflow.ImageClassifier
import com.zalrero.retailexecution.ui.util.ImageReferenceType
import com.zalrero.retailexecution.util.extension.isSubTask
import io.realm.Realm

object MixpanelFunctions {
    @JvmStatic
    fun trackAddStoreCanceled() {
        MixpanelHandler().track("Add Store: Canceled", mutableMapOf())
    }

    fun trackAddStoreClicked() {
        MixpanelHandler().track("Add Store: Clicked", mutableMapOf())
    }

    @JvmStatic
    fun trackAddStoreExistingStoreAdded(isAssociated: Boolean) {
        // The flag is sent as "Yes"/"No" text, not as a boolean value.
        val isStoreAlreadyAssociated = if (isAssociated) "Yes" else "No"
        MixpanelHandler().track("Add Store: Existing Store Added", mutableMapOf(
                "Already Associated" to isStoreAlreadyAssociated))
    }

    @JvmStatic
    fun trackAddStoreNewStoreCreated() {
        MixpanelHandler().track("Add Store: New Store Created", mutableMapOf())
    }

    @JvmStatic
    fun trackAddStoreNoGPS() {
        MixpanelHandler().track("Add Store: No GPS Message", mutableMapOf())
    }

    @JvmStatic
    fun trackAddStoreNoInternetConnection() {
        MixpanelHandler().track("Add Store: No Internet Connection Message", mutableMapOf())
    }

    fun trackAppLaunch() {
        MixpanelHandler().track("App Launch", mutableMapOf())
    }

    @JvmStatic
    fun trackAppUpgraded(fromVersion: String?) {
        // A null version is sent as an empty string, so the "From Version" key is always present.
        MixpanelHandler().track("Upgrade Message", mutableMapOf("From Version" to (fromVersion ?: "")))
    }

    fun trackBarcodeScanningTask(productName: String, result: MixpanelConstants.BarcodeResult) {
        MixpanelHandler().track("Barcode: Scanning Task", mutableMapOf("Product Name" to productName,
                "Result" to result.value))
    }

    fun trackBarcodeSearch(productName: String, result: MixpanelConstants.BarcodeResult, numberOfProducts: Int) {
        MixpanelHandler().track("Barcode: Search", mutableMapOf("Product Name" to productName,
                "Result" to result.value,
                "Number Of Products" to numberOfProducts))
    }

    fun trackClearTasks() {
        MixpanelHandler().track("Clear Task List", mutableMapOf())
    }

    @JvmStatic
    fun trackDeepLinkActiveVisitExists(selectedAction: MixpanelConstants.DeepLinkActiveVisitAction) {
        MixpanelHandler().track("Deep Link: Multiple Visits Popup", mutableMapOf("Action" to selectedAction.action))
    }

    @JvmStatic
    fun trackDeepLinkCallbackInvoked(visitStatus: MixpanelConstants.DeepLinkCallbackVisitStatus, clientSessionId: String?, wasStoreFound: Boolean) {
        // Booleans in this event are sent as "true"/"false" strings, and a missing client session
        // id is sent as an empty string.
        MixpanelHandler().track("Deep Link: Callback", mutableMapOf(
                "Visit Status" to visitStatus.status,
                "client Session Id" to (clientSessionId ?: ""),
                "Store Found" to wasStoreFound.toString()))
    }

    @JvmStatic
    fun trackDeepLinkOpenApp(landingPage: MixpanelConstants.DeepLinkLandingPage, wasStoreFound: Boolean, openVisitStatus: MixpanelConstants.DeepLinkOpenVisitStatus, clientSessionId: String?, failureReason: MixpanelConstants.DeepLinkFailureMessage) {
        // All five properties are always present. The constant parameters contribute their text
        // fields, and a null session id becomes an empty string.
        MixpanelHandler().track("Deep Link: Open App", mutableMapOf(
                "Landing Page" to landingPage.page,
                "Store Found" to wasStoreFound.toString(),
                "Current Visit Status " to openVisitStatus.status,
                "Client Session Id" to (clientSessionId ?: ""),
                "Failure Reason" to failureReason.text))
    }

    @JvmStatic
    fun trackEndOfVisitLiveFlowReportCalculatedScreen() {
        MixpanelHandler().track("End Of Visit Live Flow: Report Calculated Screen", mutableMapOf())
    }

    fun trackEndOfVisitLiveFlowReportReady(liveRealm: Realm) {
        // The elapsed time is sent as a string. It is "-1" when there is no active session or the
        // session has no end time.
        MixpanelHandler().track("End Of Visit Live Flow: Report Ready", mutableMapOf("Time from End Of Visit" to getTimeFromEndOfVisitSec(liveRealm).toString()))
    }

    fun trackEndOfVisitLiveFlowTTLPopupClosed(liveRealm: Realm, action: MixpanelConstants.EndOfVisitAction) {
        // Uses the same elapsed-time rule as the report-ready event, plus the action constant
        // rendered with toString().
        MixpanelHandler().track("End Of Visit Live Flow: TTL Popup Closed", mutableMapOf("Time from End Of Visit" to getTimeFromEndOfVisitSec(liveRealm).toString(),
                "Action" to action.toString()))
    }

    /**
     * Returns whole seconds since the active live session's endTime, treating endTime as epoch
     * milliseconds. Integer division truncates, so a session that ended 90,700 ms ago gives 90.
     * Returns -1 when findActiveSession yields null or endTime is null.
     */
    private fun getTimeFromEndOfVisitSec(liveRealm: Realm): Long {
        val timeFromSendEndOfVisitSeconds = LiveSessionDao.findActiveSession(liveRealm)?.endTime?.let { endTime ->
            (System.currentTimeMillis() - endTime) / 1000
        } ?: -1L
        return timeFromSendEndOfVisitSeconds
    }

    @JvmStatic
    fun trackLoginCompleted(provider: MixpanelConstants.LoginProvider) {
        MixpanelHandler().track("Login Completed", mutableMapOf("Provider" to provider.value))
    }

    @JvmStatic
    fun trackLoginUploads(hasUploads: Boolean, sameUser: Boolean) {
        // Both flags become "Yes"/"No" strings before the event is sent.
        val loginUploads = mutableMapOf(
                "Uploads Left In Queue" to if (hasUploads) "Yes" else "No",
                "Login With The Same User" to if (sameUser) "Yes" else "No"
        )
        MixpanelHandler().track("Login: Uploads Left In Queue", loginUploads)
    }

    @JvmStatic
    fun trackLogout() {
        MixpanelHandler().track("Log Out", mutableMapOf())
    }

    /**
     * Shared builder for manual collection events. It reports which metric kinds have entries, the
     * store's total product count and the collection type. The caller supplies the event name.
     */
    private fun trackManualCollection(eventConstant: String, liveRealm: Realm, metadataRealm: Realm,
                                      storeUid: String, metrics: ProductMetricsController.UploadMetricsCollection,
                                      collectionType: ManualCollectionType) {

        // Total product count for the store in the metadata Realm, stored as a string property.
        val overallProductCount = MetaStoreCategoryDao.getTotalProductsCount(metadataRealm, storeUid)
                .toString()
        LiveProductMetricDao.getProductsWithFilledMetricsCount(liveRealm)
        // Each count is null when its list is null. The filter below treats null as zero.
        val collectedDataMap = mapOf(
                "Price Collected" to metrics.prices?.count(),
                "Count Collected" to metrics.numbers?.count(),
                "Date Collected" to metrics.dates?.count(),
                "Barcode Collected" to metrics.barcodes?.count(),
                "Capture Collected" to metrics.images?.count()
        )
        // Only the metric kinds that were actually collected are reported, each with an empty value
        val map = collectedDataMap.filter { (_, value) ->
            (value ?: 0) > 0
        }.mapValues { "" }.toMutableMap()
        // Added after filtering, so the product count and collection type are always present. For
        // example, prices of 3, numbers null and dates 0 leave only "Price Collected" plus these
        // two keys.
        map["Product in Task"] = overallProductCount
        map["Collection Type"] = collectionType.mixpanelName

        MixpanelHandler().track(eventConstant, map)

    }

    @JvmStatic
    fun trackManualCollectionResult(liveRealm: Realm, metadataRealm: Realm,
                                    storeUid: String, metrics: ProductMetricsController.UploadMetricsCollection,
                                    collectionType: ManualCollectionType) {

        // Fixes the event name for the shared manual collection builder.
        trackManualCollection("Manual Collection Closed", liveRealm,
                metadataRealm, storeUid, metrics, collectionType)
    }

    fun trackMapChooseStore() {
        // The mode property is always the fixed text "Map View".
        MixpanelHandler().track("Map: Choose Store", mutableMapOf("Mode" to "Map View"))
    }

    fun trackOpenMap(mapScreen: MixpanelConstants.MapScreen) {
        MixpanelHandler().track("Map: Open Map", mutableMapOf("From Page:" to mapScreen.value))
    }

    @JvmStatic
    fun trackRating(rating: Int) {
        // The star value is passed through as an integer, without range checks.
        MixpanelHandler().track("Rate Us Internal Stars", mutableMapOf("Star Selected" to rating))
    }

    @JvmStatic
    fun trackRatingActions(ratingAction: MixpanelConstants.RatingAction) {
        MixpanelHandler().track("Rate Us Actions", mutableMapOf("Button" to ratingAction.value))
    }

    @JvmStatic
    fun trackSceneTaskCompleted(sceneUID: String, sessionUID: String, numOfImages: Int, isDeleted: Boolean) {
        // The task type text comes from TaskType.SCENE.log(). The deletion flag is sent as a
        // string.
        MixpanelHandler().track("Task Completed", mutableMapOf<String, Any>(
                "Task Type" to TaskType.SCENE.log(),
                "Session UID" to sessionUID,
                "Scene UID" to sceneUID,
                "Is Deleted" to isDeleted.toString()
        ))
    }

    fun trackSideNavigationBarAction(action: MixpanelConstants.SideNavigationBarAction) {
        MixpanelHandler().track("App Navigation : Side Navigation Bar Action", mutableMapOf("Action" to action.text))
    }

    fun trackSideNavigationBarDashboardsAction(dashboardName: String) {
        // Embeds the dashboard name in the action text; for example, "Sales" gives "My dashboards
        // (Sales)". The event name is the same one used for other side-bar actions, so the two
        // differ only by the Action value.
        val action = "My dashboards ($dashboardName)"
        MixpanelHandler().track("App Navigation : Side Navigation Bar Action", mutableMapOf("Action" to action))
    }

    fun trackSnapshotCropImage() {

        MixpanelHandler().track("Snapshot: crop image", mutableMapOf<String, Any>())
    }

    fun trackSnapshotSceneEnded(duration: Float?, puzzleModeEnabled: Boolean, overlapOpacity: Int?,
                                batteryPercentage: Int?, numberOfPictures: Int, arDataAvailabiity: MixpanelConstants.ARDataAvailability) {

        // Values may be null. Opacity and battery get a percent suffix when present, for example
        // 42 becomes "42%", and stay null when absent. Puzzle mode is sent as the ON or OFF
        // constant's text.
        val map = mutableMapOf("Duration" to duration,
                "Puzzle Mode" to (if (puzzleModeEnabled) MixpanelConstants.PuzzleModeUsage.ON.text else MixpanelConstants.PuzzleModeUsage.OFF.text),
                "Overlap opacity" to (overlapOpacity?.let { "$it%" }),
                "Device battery state" to (batteryPercentage?.let { "$it%" }),
                "Number of pictures" to numberOfPictures,
                "AR data" to arDataAvailabiity.text)
        MixpanelHandler().track("Snapshot: Scene Ended", map)
    }

    fun trackSnapshotSceneStarted(batteryPercentage: Int?) {
        // Battery percentage gets the same "%" formatting as the scene-ended event and stays null
        // when unknown.
        val map = mutableMapOf("Device battery state" to (batteryPercentage?.let { "$it%" }))
        MixpanelHandler().track("Snapshot: Scene Started", map)
    }

    fun trackSnapshotTaskCompleted(duration: Long, imagesCount: Int,
                                   puzzleModeRowCount: Int? = null, puzzleModeColumnCount: Int? = null) {

        // The puzzle grid size keys are added only when given, so plain captures send just the
        // image count.
        val map = mutableMapOf<String, Any>("Captured Images" to imagesCount)
        puzzleModeRowCount?.let { map["Puzzle Mode Size - Rows"] = it }
        puzzleModeColumnCount?.let { map["Puzzle Mode Size - Columns"] = it }

        trackTaskCompleted(TaskType.SCENE, duration, map)
    }

    /**
     * Adds "Task Type" and "Duration" to the caller's map in place, replacing any existing values
     * under those keys. Any TaskType other than SCENE and SURVEY is reported as "Product
     * Attributes Survey".
     */
    private fun trackTaskCompleted(taskType: TaskType, duration: Long, properties: MutableMap<String, Any>) {
        val type = when (taskType) {
            TaskType.SCENE -> "Scene"
            TaskType.SURVEY -> "Survey"
            else -> "Product Attributes Survey"
        }
        properties["Task Type"] = type
        properties["Duration"] = duration

        MixpanelHandler().track("Task: Completed", properties)
    }

    fun trackSnapshotTaskInstanceClosed(storeTask: LiveStoreTask, liveTaskId: String, areaText: String, completionTrigger: MixpanelConstants.TaskCompletionTrigger,
                                        taskCompletionState: MixpanelConstants.TaskCompletionState,
                                        blurPreventionOccurredDuringTask: Boolean,
                                        numberOfImagesCapturedImages: Int) {

        // Snapshot closes report fixed camera settings. The CameraType.REGULAR constant itself is
        // the value, not its text. Shutter sound, leveler and guideline are "false" strings, and
        // AR images are 0. Only the blur flag and image count come from the arguments.
        trackTaskInstanceClosed(storeTask, liveTaskId, areaText, completionTrigger, taskCompletionState,
                mapOf<String, Any>("Camera Type" to MixpanelConstants.CameraType.REGULAR,
                        "Shutter Sound" to false.toString(),
                        "Blur Prevention" to blurPreventionOccurredDuringTask,
                        "Leveler" to false.toString(),
                        "Guideline" to false.toString(),
                        "Number of Images" to numberOfImagesCapturedImages,
                        "Number of AR Images" to 0)
        )
    }

    fun trackSurveyBarcodeScan(scanTypeName: String) {
        // Substring checks run in order UPC, EAN, then QR, so the first value contained in the
        // name wins. A name containing none of them is reported as "Other".
        val scanType = when {
            scanTypeName.contains(MixpanelConstants.ScanTypes.UPC.value) -> MixpanelConstants.ScanTypes.UPC.value
            scanTypeName.contains(MixpanelConstants.ScanTypes.EAN.value) -> MixpanelConstants.ScanTypes.EAN.value
            scanTypeName.contains(MixpanelConstants.ScanTypes.QR.value) -> MixpanelConstants.ScanTypes.QR.value
            else -> "Other"
        }

        MixpanelHandler().track("Survey Barcode",
                mutableMapOf("Trigger" to "Scan",
                        "Scan type" to scanType))
    }

    @JvmStatic
    fun trackSurveyClosed(questionsAnswered: Int) {
        MixpanelHandler().track("Survey Closed", mutableMapOf("Questions Answered" to questionsAnswered))
    }

    @JvmStatic
    fun trackSurveyOpened() {
        MixpanelHandler().track("Survey Opened", mutableMapOf())
    }

    @JvmStatic
    fun trackSurveyResult(status: MixpanelConstants.TraxSurveyCompleteness, questionsCount: Int, questionsAnswered: Int) {
        // Counts are sent as integers next to the completeness constant's text.
        MixpanelHandler().track("Survey Result", mutableMapOf(
                "Completeness" to status.text,
                "Questions Answered" to questionsAnswered,
                "Questions in Survey" to questionsCount))
    }

    fun trackSurveyTaskInstanceClosed(storeTask: LiveStoreTask, liveTaskId: String, areaText: String,
                                      completionTrigger: MixpanelConstants.TaskCompletionTrigger,
                                      taskCompletionState: MixpanelConstants.TaskCompletionState,
                                      questionsCount: Int, mandatoryQuestionsCount: Int,
                                      answeredQuestionsCount: Int, answeredMandatoryQuestionsCount: Int
    ) {
        // Adds the survey question totals and answered counts on top of the shared instance-closed
        // properties.
        trackTaskInstanceClosed(storeTask, liveTaskId, areaText, completionTrigger, taskCompletionState,
                mapOf<String, Any>("Total Questions" to questionsCount,
                        "Total Mandatory Questions" to mandatoryQuestionsCount,
                        "Answered Questions" to answeredQuestionsCount,
                        "Answered Mandatory Questions" to answeredMandatoryQuestionsCount)
        )
    }

    /**
     * Builds the shared "Task Instance Closed" event from a live store task. Callers add their
     * task-specific properties, which are merged last. Requires storeTask.tasks to be non-null and
     * non-empty, or the !! operators throw a NullPointerException.
     */
    private fun trackTaskInstanceClosed(storeTask: LiveStoreTask, liveTaskId: String, areaText: String,
                                        completionTrigger: MixpanelConstants.TaskCompletionTrigger,
                                        taskCompletionState: MixpanelConstants.TaskCompletionState,
                                        taskSpecificParameters: Map<String, Any>) {
        val taskInstanceType = when (storeTask.type) {
            TaskType.SCENE -> "Scene"
            TaskType.SURVEY -> "Survey"
            else -> "Product Attributes Survey"
        }

        // Only a survey that is a sub-task gets its own label. For example, a SURVEY sub-task
        // reports Instance Type "Survey" and Task Type "Scene Level Survey". Every other case
        // repeats the instance type.
        val taskType = if (storeTask.type == TaskType.SURVEY && storeTask.isSubTask) {
            "Scene Level Survey"
        } else {
            taskInstanceType
        }
        // The most recently started task instance determines the duration
        val task = storeTask.tasks!!.maxByOrNull { task -> task.startTime }
        // Duration compares the current time in epoch seconds with the chosen instance's
        // startTime, so startTime is treated as seconds. An instance started 300 s ago gives 300.
        // Booleans are sent as strings.
        val map = mutableMapOf<String, Any?>("Template Id" to storeTask.taskId,
                "Task UID" to storeTask.id,
                "Scene UID" to liveTaskId,
                "Task Name" to storeTask.name,
                "Task Instance Type" to taskInstanceType,
                "Task Type" to taskType,
                "Store Area" to areaText,
                "Trigger" to completionTrigger.text,
                "Task State" to taskCompletionState.text,
                "Is Mandatory" to storeTask.isMandatory.toString(),
                "Is Live" to storeTask.isLive.toString(),
                "Duration" to (System.currentTimeMillis() / 1000 - task!!.startTime))

        // Merged after the base keys, so a task-specific key with the same name replaces the base
        // value.
        map.putAll(taskSpecificParameters)
        MixpanelHandler().track("Task Instance Closed", map)
    }

    @JvmStatic
    fun trackSwitchProject(projectName: String?, trigger: MixpanelConstants.SwitchProjectTrigger) {
        // No event is sent when the project name is null.
        projectName?.let {
            MixpanelHandler().track("Project: Switched", mutableMapOf("Name" to projectName, "Trigger" to trigger.value))
        }
    }

    @JvmStatic
    fun trackSwitchRoute(routeName: String?, trigger: MixpanelConstants.SwitchRouteTrigger) {
        // Unlike project switching, a null route name still sends the event, with a null Name
        // value.
        MixpanelHandler().track("Switch Route", mutableMapOf(
                "Name" to routeName,
                "Trigger" to trigger.value))
    }


    @JvmStatic
    fun trackSyncMetadata(isManual: Boolean, duration: Long) {
        // The manual flag is sent as "Manual" or "Auto". Duration passes through unchanged.
        MixpanelHandler().track("Sync Metadata", mutableMapOf(
                "Trigger" to (if (isManual) "Manual" else "Auto"),
                "Duration" to duration))
    }


    @JvmStatic
    fun trackTaskCancel(taskId: String, positioning: MixpanelConstants.TaskCancelPositioning) {
        MixpanelHandler().track("Task: Canceled", mutableMapOf(
                "ID" to taskId,
                "Positioning" to positioning.value))
    }

    @JvmStatic
    fun trackStorageModeAlert(storage: Long, mode: MixpanelConstants.Mode) {
        // Storage is sent as a string; the mode is sent as its constant value.
        MixpanelHandler().track("Popup : Storage Mode", mutableMapOf(
                "Mode" to mode.value,
                "Storage" to storage.toString()))
    }

    @JvmStatic
    fun trackStoreNavigation(appName: String?) {
        // A null app name is sent as an empty string.
        MixpanelHandler().track("Store: Navigation",
                mutableMapOf("App Name" to (appName ?: "")))
    }

    fun trackStartVisitClicked(screen: MixpanelConstants.Screen, trigger: MixpanelConstants.StartVisitTrigger) {
        MixpanelHandler().track("Start Visit Clicked", mutableMapOf(
                "Previous Screen" to screen.page,
                "Trigger" to trigger.value))
    }

    fun trackTermsAndConditions(trigger: MixpanelConstants.TermsAndConditions) {
        MixpanelHandler().track("Terms & Conditions",
                mutableMapOf("Trigger" to trigger.text))
    }

    fun trackTraxLiveReportCompleted(taskId: String, status: MixpanelConstants.TraxLiveReportStatus) {
        MixpanelHandler().track("Live report task completed", mutableMapOf(
                "ID" to taskId,
                "Live report status" to status.text))
    }

    fun trackTraxLiveSceneCalculated(sceneUID: String, taskCompletionToCalculationCompleted: Float, lastImageUploadedToCalculationCompleted: Float) {
        // Both durations are passed through as floats, with no unit conversion here.
        MixpanelHandler().track("Trax Live Task Completed",
                mutableMapOf("Task UID" to sceneUID,
                        "Task Flow Duration" to taskCompletionToCalculationCompleted,
                        "Task Duration SLA" to lastImageUploadedToCalculationCompleted))
    }

    fun trackTraxLiveViewReport(taskId: String, status: MixpanelConstants.TraxLiveReportStatus, progress: Float, reportContent: MixpanelConstants.TraxLiveReportContent) {
        MixpanelHandler().track("Live report view", mutableMapOf(
                "Task UID" to taskId,
                "Report Content" to reportContent.text,
                "Status" to status.text,
                "Progress Status" to progress))
    }

    fun trackUpgradeMessage(type: MixpanelConstants.UpgradeMessageType, action: MixpanelConstants.UpgradeAction) {
        // Sent under the "App Launch" event name, with the message type and the chosen action as
        // properties.
        MixpanelHandler().track("App Launch", mutableMapOf(
                "Message Type" to type.value,
                "Action" to action.value
        ))
    }

    fun trackViewVisitReport(trigger: MixpanelConstants.ViewVisitSummaryTrigger) {

        MixpanelHandler().track("View Visit Report", mutableMapOf("Trigger" to trigger.text))
    }

    fun trackVisitBlocked() {
        MixpanelHandler().track("Visit Start Blocked", mutableMapOf())
    }

    fun trackVisitCanceled(completedTasksCount: Int, visitDurationInMinutes: Float) {
        MixpanelHandler().track("Visit Canceled",
                mutableMapOf("Completed Tasks" to completedTasksCount,
                        "Duration Minutes" to visitDurationInMinutes
                ))
    }

    fun trackVisitEnded(completedTasksCount: Int, visitDurationInMinutes: Float,
                        traxLiveReportState: MixpanelConstants.VisitEndedTraxLiveReportState,
                        deleteReason: SessionDeleteReason) {
        // Visit State uses the SessionDeleteReason enum constant's name. The live report state
        // uses its constant's text.
        MixpanelHandler().track("Visit Ended",
                mutableMapOf("Completed Tasks" to completedTasksCount,
                        "Duration Minutes" to visitDurationInMinutes,
                        "Visit State" to deleteReason.name,
                        "Live Visit Report State" to traxLiveReportState.text))
    }

    fun trackVisitStarted() {
        MixpanelHandler().track("Visit Started", mutableMapOf())
    }

    fun trackWhatsNewOpened(type: MixpanelConstants.WhatsNewClick) {
        MixpanelHandler().track("Whats New: Open Page", mutableMapOf("Opened From" to type.value))
    }

    fun updateCameraSettings(settingType: String, settingState: String) {
        MixpanelHandler().track("Update Camera Settings",
                mutableMapOf(
                        "Setting type" to settingType,
                        "Setting state" to settingState)
        )
    }


    fun cancelAlertFeedback(taskId: String, imageUid: String, triggerTypes: String) {
        // All three identifiers pass through unchanged as strings.
        MixpanelHandler().track("Cancel Flaw Alert", mutableMapOf("Task id" to taskId,
                "Image UID" to imageUid,
                "Trigger Type" to triggerTypes))
    }

    fun flawAlertPopup(taskId: String, imageUid: String, blurryConfidence: Float?, badAngleCalculation: Float?, triggerTypes: String = "") {
        // The confidence values are nullable and are sent as null when not computed.
        MixpanelHandler().track("Flaw Alert Popup", mutableMapOf("Task id" to taskId,
                "Image UID" to imageUid,
                "Trigger Type" to triggerTypes,
                "Blurry Confidence" to blurryConfidence,
                "Horizontal Leveler Confidence" to badAngleCalculation))
    }

    fun imageCaptured(imageResource: ImageResult, flash: Boolean, referenceAngle: Float?,
                      levelerAlert: MixpanelConstants.LevelerAlert,
                      blurAnalysisDuration: Float? = null, blurConfidence: Float? = null,
                      notBlurConfidence: Float? = null, blurDetectionType: String? = null,
                      blurDetectionAlert: Boolean? = null, blurThreshold: Float? = null,
                      mandatoryRetakeInCaseOfBlur: Boolean? = null, manualExposure: Boolean = false) {
        // Image Processing Time is in seconds with a fraction. For example, a timestamp 2,500 ms
        // before now gives 2.5. This assumes timestamp is in epoch milliseconds.
        val map = mutableMapOf("Camera Type" to "Regular",
                "Megapixels" to imageResource.imageInfo.resolution,
                "Image UID" to imageResource.imageInfo.uid,
                "Image Size" to imageResource.imageInfo.size,
                "Image Processing Time" to (System.currentTimeMillis() - imageResource.timestamp) / 1000.0,
                "Position" to imageResource.imageInfo.position,
                "Orientation Mode" to imageResource.imageInfo.orientation,
                "Flash" to flash,
                "Pitch" to imageResource.levelerAngle,
                "Reference Angle" to referenceAngle,
                "Leveler Alert" to levelerAlert.text,
                "AR data" to (imageResource.imageInfo.arDataInfo != null),
                "Manual exposure" to manualExposure)
        // Each optional blur parameter adds its snake_case key only when it is non-null, so a
        // capture without blur analysis leaves those keys out rather than sending nulls.
        if (blurAnalysisDuration != null) {
            map["blur_analysis_duration"] = blurAnalysisDuration
        }
        if (blurConfidence != null) {
            map["blur_confidence"] = blurConfidence
            // The classifier's model version is attached only when a blur confidence is reported,
            // tying the score to its model.
            map["blur_analysis_version"] = ImageClassifier.TFLITE_MODEL_VERSION
        }
        if (notBlurConfidence != null) {
            map["not_blur_confidence"] = notBlurConfidence
        }
        if (blurDetectionType != null) {
            map["blur_detection_type"] = blurDetectionType
        }
        if (blurDetectionAlert != null) {
            map["blur_detection_alert"] = blurDetectionAlert
        }
        if (blurThreshold != null) {
            map["blur_threshold"] = blurThreshold
        }
        if (mandatoryRetakeInCaseOfBlur != null) {
            map["mandatory_retake_in_case_of_blur"] = mandatoryRetakeInCaseOfBlur
        }
        MixpanelHandler().track("Image Captured", map)
    }

    fun retakeAlertFeedback(taskId: String, imageUid: String, triggerTypes: String) {
        // Same properties as the cancel feedback event, sent under the retake action's name.
        MixpanelHandler().track("Flaw Alert Retake Action", mutableMapOf("Task id" to taskId,
                "Image UID" to imageUid,
                "Trigger Type" to triggerTypes))
    }

    @JvmStatic
    fun trackUserFeedbackResult(method: MixpanelConstants.UserFeedbackValidationMethod) {
        // The method's value is used as both the property key and its value.
        MixpanelHandler().track("User Feedback - Fix OOS", mutableMapOf<String, String>(method.value to method.value))
    }


    fun imageSelectorImageUploaded() {
        MixpanelHandler().track("Custom image from device", mutableMapOf())
    }

    /**
     * Always sends the event, even when the template has no references. Its Reference Image Type
     * is the name of the type derived from the image and planogram counts for the task's template
     * id.
     */
    fun viewImageReference(metadata: Realm, storeTask: LiveStoreTask) {
        val map = mutableMapOf<String, String>(
                "Task UID" to storeTask.id,
                "Template Id" to storeTask.taskId,
                "Task name" to storeTask.name,
                "Task Type" to storeTask.type.name)

        val refImageCount = MetaImageReferenceClusterDataDao.countImageReferences(metadata, storeTask.taskId)
        val refPlanogramCount = MetaImageReferenceClusterDataDao.countPlanogramReferences(metadata, storeTask.taskId)
        map["Reference Image Type"] = ImageReferenceType.getImageType(refImageCount, refPlanogramCount).name
        MixpanelHandler().track("View Reference Image", map)
    }

    @JvmStatic
    fun viewTaskDetails(metadata: Realm, storeTask: LiveStoreTask) {
        val refImageCount = MetaImageReferenceClusterDataDao.countImageReferences(metadata, storeTask.taskId)
        val refPlanogramCount = MetaImageReferenceClusterDataDao.countPlanogramReferences(metadata, storeTask.taskId)
        val imageType = ImageReferenceType.getImageType(refImageCount, refPlanogramCount)
        // When the reference counts give ImageReferenceType.NONE, the method returns without
        // sending anything. Only tasks with some reference type produce "View Task Details".
        when (imageType) {
            ImageReferenceType.NONE -> return
            else -> {
                // Description may be null, which is why the map allows nullable values.
                val map = mutableMapOf<String, String?>(
                        "Task UID" to storeTask.id,
                        "Template Id" to storeTask.taskId,
                        "Task name" to storeTask.name,
                        "Task Type" to storeTask.type.name,
                        "Description" to storeTask.description)
                MixpanelHandler().track("View Task Details", map)
            }
        }
    }

    fun trackTaskInstanceOpened(storeTask: LiveStoreTask, liveTaskId: String, taskCompletionState: MixpanelConstants.TaskCompletionState) {

        // Same type mapping as the instance-closed event. It reads no task instances, so it has no
        // non-empty tasks requirement and reports no duration, store area or trigger.
        val taskInstanceType = when (storeTask.type) {
            TaskType.SCENE -> "Scene"
            TaskType.SURVEY -> "Survey"
            else -> "Product Attributes Survey"
        }

        val taskType = if (storeTask.type == TaskType.SURVEY && storeTask.isSubTask) {
            "Scene Level Survey"
        } else {
            taskInstanceType
        }

        MixpanelHandler().track("Task Instance Opened",
                mutableMapOf("Template Id" to storeTask.taskId,
                        "Task UID" to storeTask.id,
                        "Scene UID" to liveTaskId,
                        "Task Name" to storeTask.name,
                        "Task Instance Type" to taskInstanceType,
                        "Task Type" to taskType,
                        "Task State" to taskCompletionState.text,
                        "Is Mandatory" to storeTask.isMandatory.toString(),
                        "Is Live" to storeTask.isLive.toString()))
    }
}
