/*
 * Provides static helpers, each of which assembles one log entry as a HashMap of fields and passes
 * it, with an event name, to the logger from TXApp.appComponent.getLogglyLogger() through either
 * its d or its w call. Keys and event names mostly come from LogsConstants, with a few literals
 * such as "recovery_state", "current_time", "INFO" and "upload_error_handler_failure".
 * addProjectName and getImageProcessingData build shared parts that other helpers extend, and
 * addProjectName reads the active project from Preferences. The class has no fields. Each logging
 * helper reads TXApp.appComponent when called, so it must be set before any of them runs.
 */
package com.zalrero.retailexecution.logging;

import android.text.TextUtils;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.Preferences;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Marked deprecated like LogsConstants, so its own references to that class raise no deprecation
 * warning, while code calling these helpers does get one.
 */
@Deprecated
public class LogsFunctions {

    /**
     * Adds the given project and the active one only when the given name is non-empty and differs
     * from the active one. For example, given "A" while "B" is active, the map gains
     * project_name=A and active_project_name=B, but given "B", null or "" it comes back untouched.
     * The map is changed in place and the same object is returned.
     */
    public static Map<String, Object> addProjectName(String projectName, Map<String, Object> data) {
        // This local reuses the constant's name but holds the active project's name read from
        // Preferences now; the qualified LogsConstants.ACTIVE_PROJECT_NAME below is the key.
        String ACTIVE_PROJECT_NAME = new Preferences().getProjectName();
        // TextUtils.isEmpty treats null and "" alike, and TextUtils.equals compares without
        // failing on null.
        if (!TextUtils.isEmpty(projectName) && !TextUtils.equals(projectName, ACTIVE_PROJECT_NAME)) {
            data.put(LogsConstants.PROJECT_NAME, projectName);
            data.put(LogsConstants.ACTIVE_PROJECT_NAME, ACTIVE_PROJECT_NAME);
        }
        return data;
    }

    /**
     * Sends only the event name with an empty map; no memory figures are attached.
     */
    public static void logCriticalMemory() {
        Map<String, Object> data = new HashMap<>();
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.APPLICATION_ON_CRITICAL_MEMORY, data);

    }

    public static void logLowMemory() {
        Map<String, Object> data = new HashMap<>();
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.APPLICATION_ON_LOW_MEMORY, data);
    }

    /**
     * t must be non-null, because its class is read first. A null message is stored as a null
     * value, which HashMap permits.
     */
    public static void logException(Throwable t, String callingClass) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.TYPE, t.getClass().getName());
        data.put(LogsConstants.CALLING_CLASS, callingClass);
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, t.getMessage());
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.ERROR_GENERIC_EXCEPTION, data);

    }

    /**
     * START_TIME holds the Date object itself, not a formatted string.
     */
    public static void logWebActivityPageStarted(String userAgent, String storeId, Date startDate) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.WEB_ACTIVITY_USER_AGENT, userAgent);
        data.put(LogsConstants.START_TIME, startDate);
        data.put(LogsConstants.STORE_ID, storeId);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.WEB_ACTIVITY_PAGE_STARTED, data);
    }

    /**
     * endDate feeds only the loading-time value. The END_TIME entry is the current time formatted
     * by DateUtils at the moment of this call.
     */
    public static void logWebActivityPageFinished(String userAgent, String storeId, Date startDate, Date endDate) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.WEB_ACTIVITY_USER_AGENT, userAgent);
        data.put(LogsConstants.END_TIME, DateUtils.getCurrentTimeAsString());
        // Stores whatever DateUtils.getDiffInSeconds returns for startDate and endDate.
        data.put(LogsConstants.WEB_ACTIVITY_PAGE_LOADING_TIME, DateUtils.getDiffInSeconds(startDate, endDate));
        data.put(LogsConstants.STORE_ID, storeId);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.WEB_ACTIVITY_PAGE_FINISHED, data);
    }

    public static void logWebActivityParams(String userAgent) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.WEB_ACTIVITY_USER_AGENT, userAgent);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.WEB_ACTIVITY_OPENED, data);
    }

    /**
     * Every call logs the ERROR_CREATING_UPLOAD_FILE event whatever the action, so the ACTION
     * entry is what distinguishes operations. t must be non-null.
     */
    public static void LogUploadFileError(Throwable t, String action) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.TYPE, t.getClass().getName());
        data.put(LogsConstants.ACTION, action);
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, t.getMessage());

        TXApp.appComponent.getLogglyLogger().w(LogsConstants.ERROR_CREATING_UPLOAD_FILE, data);
    }

    /**
     * startTime must come from the System.currentTimeMillis clock: a start of 1000 with the clock
     * at 1250 logs a duration of 250. The size is stored as text, so 2048 becomes "2048 bytes".
     */
    public static void logImageProcessingPostExecute(String uid, String imagePath, String step, long startTime, int imageSize) {
        Map<String, Object> data = getImageProcessingData(uid, imagePath);
        data.put(LogsConstants.PARAM_STEP, step);
        data.put(LogsConstants.PARAM_DURATION, System.currentTimeMillis() - startTime);
        // Puts the same imagePath that getImageProcessingData already stored under this key, so
        // the entry stays as it was.
        data.put(LogsConstants.PARAM_PATH, imagePath);
        data.put(LogsConstants.PARAM_SIZE, imageSize + " bytes");
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.IMAGE_PROCESSING_POST_EXECUTE, data);
    }

    public static void logImageProcessingPreExecute(String uid, String imagePath, String step) {
        Map<String, Object> data = getImageProcessingData(uid, imagePath);
        data.put(LogsConstants.PARAM_STEP, step);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.IMAGE_PROCESSING_PRE_EXECUTE, data);
    }

    /**
     * Unlike the other image-processing helpers, this one carries no UID or path, only the
     * message, and it goes through d.
     */
    public static void logImageProcessingError(String message) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, message);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.IMAGE_PROCESSING_ERROR, data);
    }

    /**
     * logImageProcessingCompleted and logImageProcessingNotCompleted send the same uid and path
     * map and differ only in event name.
     */
    public static void logImageProcessingCompleted(String uid, String imagePath) {
        Map<String, Object> data = getImageProcessingData(uid, imagePath);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.IMAGE_PROCESSING_COMPLETED, data);
    }

    public static void logImageProcessingNotCompleted(String uid, String imagePath) {
        Map<String, Object> data = getImageProcessingData(uid, imagePath);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.IMAGE_PROCESSING_NOT_COMPLETED, data);
    }

    public static void logMobileServerUrl(String url) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.URL, url);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.MOBILE_SERVER_URL, data);
    }

    /**
     * Same payload as logMobileServerUrl, but sent through w under the not-found event name.
     */
    public static void logMobileServerUrlNotFound(String url) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.URL, url);
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.MOBILE_SERVER_NOT_FOUND, data);
    }

    /**
     * Delegates with its own event name; this wrapper and the next one differ only in that name.
     */
    public static void logErrorStartVisitStoreMissing(String sessionId, String storeId, String recoveryState) {
        logErrorStartVisit(LogsConstants.ERROR_START_VISIT_STORE_MISSING, sessionId, storeId, recoveryState);
    }

    public static void logErrorStartVisitSessionNotActive(String sessionId, String storeId, String recoveryState) {
        logErrorStartVisit(LogsConstants.ERROR_START_VISIT_SESSION_NOT_ACTIVE, sessionId, storeId, recoveryState);
    }

    public static void logErrorStartVisitSessionMissing() {
        Map<String, Object> data = new HashMap<>();
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.ERROR_START_VISIT_SESSION_MISSING, data);
    }

    /**
     * reason becomes the event name. Each of the three fields is added only when non-empty, so a
     * call with all three null or "" sends an empty map. "recovery_state" is a literal key with no
     * LogsConstants counterpart.
     */
    public static void logErrorStartVisit(String reason, String sessionId, String storeId, String recoveryState) {
        Map<String, Object> data = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)) {
            data.put(LogsConstants.SESSION_ID, sessionId);
        }
        if (!TextUtils.isEmpty(storeId)) {
            data.put(LogsConstants.STORE_ID, storeId);
        }
        if (!TextUtils.isEmpty(recoveryState)) {
            data.put("recovery_state", recoveryState);
        }
        TXApp.appComponent.getLogglyLogger().w(reason, data);
    }

    public static void logErrorResolveLocalizationVariablesFromServer(String localizationKey, String localizationValue, String message) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.LOCALIZATION_KEY, localizationKey);
        data.put(LogsConstants.LOCALIZATION_VALUE, localizationValue);
        data.put(LogsConstants.MESSAGE, message);
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.ERROR_RESOLVE_LOCALIZATION_VARIABLES_FROM_SERVER, data);
    }

    /**
     * The count is stored as a String, so 3 becomes "3", whereas logQueueStatus stores ints.
     */
    public static void logRatingDisplayed(int count) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.RATING_COUNT, String.valueOf(count));
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.RATING_DISPLAYED, data);
    }

    public static void logRatingEnabled() {
        Map<String, Object> data = new HashMap<>();
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.RATING_ENABLED, data);
    }

    /**
     * Sends the caller's map itself and adds nothing to it.
     */
    public static void logRatingScheduled(Map<String, Object> data) {
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.RATING_SCHEDULED, data);
    }


    /**
     * The write and read variants build the same three fields and differ only in event name.
     */
    public static void logWriteUploadFileName(String fileName, String version, String projectName) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.UPLOAD_FILE_NAME, fileName);
        data.put(LogsConstants.UPLOAD_FILE_VERSION, version);
        data.put(LogsConstants.UPLOAD_FILE_PROJECT_NAME, projectName);

        TXApp.appComponent.getLogglyLogger().d(LogsConstants.WRITE_UPLOAD_FILE_NAME, data);
    }

    public static void logReadUploadFileName(String fileName, String version, String projectName) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.UPLOAD_FILE_NAME, fileName);
        data.put(LogsConstants.UPLOAD_FILE_VERSION, version);
        data.put(LogsConstants.UPLOAD_FILE_PROJECT_NAME, projectName);

        TXApp.appComponent.getLogglyLogger().d(LogsConstants.READ_UPLOAD_FILE_NAME, data);
    }

    /**
     * A null map is replaced with a new one. Otherwise the caller's map is changed in place,
     * gaining current_time and manually, and any entries it already had under those keys are
     * overwritten.
     */
    public static void logEventRefreshMetaDataStarted(Map<String, Object> data, Boolean manually) {
        if (data == null) {
            data = new HashMap<>();
        }
        data.put("current_time", DateUtils.getCurrentTimeAsString());
        data.put(LogsConstants.MANUALLY, manually);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.META_DATA_REFRESH_STARTED, data);
    }

    public static void logEventNoInternetConnection() {
        Map<String, Object> data = new HashMap<>();
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.NO_INTERNET_CONNECTION, data);
    }

    /**
     * Stores the raw response string under the literal "server_response", the same text as
     * LogsConstants.SERVER_RESPONSE. The two helpers below repeat this with other event names.
     */
    public static void logAuthenticationTokenRefreshed(String data) {
        Map<String, Object> token = new HashMap<>();
        token.put("server_response", data);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.AUTHENTICATION_TOKEN_REFRESHED, token);
    }

    public static void logAuthorizationTokenRefreshed(String data) {
        Map<String, Object> token = new HashMap<>();
        token.put("server_response", data);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.AUTHORIZATION_TOKEN_REFRESHED, token);
    }

    public static void logAuthTokenRefreshed(String data) {
        Map<String, Object> token = new HashMap<>();
        token.put("server_response", data);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.AUTH_TOKEN_REFRESHED, token);
    }

    public static void logNavigationWarning(String message) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, message);
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.NAVIGATION_ERROR, data);
    }

    /**
     * e must be non-null. The path goes under the image_path key even though it names a strings
     * file; logStringsReadError below does the same.
     */
    public static void logStringsCreateError(String path, Throwable e) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.PARAM_PATH, path);
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, e.getMessage());
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.STRINGS_CREATE_ERROR, data);
    }

    public static void logStringsReadError(String path, Throwable e) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.PARAM_PATH, path);
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, e.getMessage());
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.STRINGS_READ_ERROR, data);
    }

    /**
     * Returns a new mutable map holding image_uid and image_path; the image-processing helpers add
     * their own fields to it before logging.
     */
    public static Map<String, Object> getImageProcessingData(String uid, String path) {
        final Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.IMAGE_UID, uid);
        data.put(LogsConstants.PARAM_PATH, path);

        return data;
    }

    public static void logCameraRenderingWarning(String message) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, message);
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.CAMERA_RENDERING_ERROR, data);
    }

    /**
     * The answer is stored under the "key" entry, not under VALUE.
     */
    public static void logEventEndOfFeedbackAnswer(String value) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.KEY, value);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.VISIT_FEEDBACK, data);
    }

    /**
     * numberOfQuestions is boxed to an Integer, and the UID list is stored as the same List
     * reference, not a copy.
     */
    public static void userResponseSent(String sessionUID, String taskUID, List<String> imagesUID, int numberOfQuestions) {
        final Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.NUMBER_OF_QUESTIONS, numberOfQuestions);
        data.put(LogsConstants.SESSION_ID, sessionUID);
        data.put(LogsConstants.TASK_UID, taskUID);
        data.put(LogsConstants.IMAGES_ID, imagesUID);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.USER_RESPONSE_SENT, data);

    }

    /**
     * The event name is built from the label, so "retry" gives "upload_debug_retry". The message
     * sits under the upper-case "INFO" key.
     */
    public static void logUploadDebug(String eventLabel, String message) {
        Map<String, Object> data = new HashMap<>();
        data.put("INFO", message);
        TXApp.appComponent.getLogglyLogger().d("upload_debug_" + eventLabel, data);
    }

    public static void logUploadStart(String startTime) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.START_TIME, startTime);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.JOB_STARTED, data);
    }

    public static void logUploadEnd(String endTime) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.END_TIME, endTime);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.JOB_ENDED, data);
    }

    public static void logUploadItemTrace(String trace, String path, String projectName) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.FILE, path);
        data.put(LogsConstants.TRACE, trace);
        // addProjectName returns the same map, so the reassignment keeps the file and trace
        // entries and may add the two project keys.
        data = addProjectName(projectName, data);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.UPLOAD_TRACE, data);
    }

    public static void logUploadItemsStatus(String status) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.STATUS, status);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.UPLOAD_ITEMS_STATUS, data);
    }

    public static void logFailedRequest(String trace, String projectName) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, trace);
        data = addProjectName(projectName, data);
        // The event name is a literal, so it has no LogsConstants counterpart.
        TXApp.appComponent.getLogglyLogger().w("upload_error_handler_failure", data);
    }

    public static void logFileDownloadError(String message) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, message);
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.FILE_DOWNLOAD_ERROR, data);
    }

    /**
     * message must be non-null for putAll. Its String entries are copied into a Map<String,
     * Object>, the same map type the other helpers pass.
     */
    public static void logPushNotificationReceived(Map<String, String> message) {
        Map<String, Object> data = new HashMap<>();
        data.putAll(message);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.PUSH_NOTIFICATIONS_RECEIVED, data);
        String logMessage = "push_notifications_received data => " + data.toString();
    }

    public static void logWhatsNewWarning(String message, String type) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.ERROR_DETAILED_MESSAGE, message);
        data.put(LogsConstants.TYPE, type);
        TXApp.appComponent.getLogglyLogger().w(LogsConstants.ERROR_WHATS_NEW_LOAD, data);

    }

    /**
     * The key is the enum constant's name, such as "UPLOAD_WIFI_ONLY", mapped to "on" when
     * isChecked and "off" otherwise. The source's text, such as "settings", goes under
     * switch_change_screen.
     */
    public static void logSwitchApplicationSettings(LogsConstants.appSettingsSwitch toggledSwitch, LogsConstants.SWITCH_CHANGED_SOURCE source, boolean isChecked) {
        Map<String, Object> data = new HashMap<>();
        data.put(toggledSwitch.name(), isChecked ? LogsConstants.SWITCH_VALUES.ON.getValue() : LogsConstants.SWITCH_VALUES.OFF.getValue());
        data.put(LogsConstants.SWITCH_CHANGED_SCREEN, source.getValue());
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.CLIENT_SWITCH_APPLICATION_SETTINGS, data);
    }

    /**
     * All four values are stored as boxed ints under the uploads-folder and WIP-folder size and
     * weight keys.
     */
    public static void logQueueStatus(int queueSize, int queueWeight, int wipSize, int wipWeight) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogsConstants.QUEUE_FOLDER_SIZE, queueSize);
        data.put(LogsConstants.QUEUE_FOLDER_WEIGHT, queueWeight);
        data.put(LogsConstants.QUEUE_WIP_FOLDER_SIZE, wipSize);
        data.put(LogsConstants.QUEUE_WIP_FOLDER_WEIGHT, wipWeight);
        TXApp.appComponent.getLogglyLogger().d(LogsConstants.QUEUE_STATUS, data);
    }

}
