/*
 * Builds a structured log record and appends it as one JSON line to a size-capped cache file. The
 * ten-argument constructor fills mapLogsFilePayload with top-level fields and a nested data_fields
 * map, and saveData then measures, serializes and appends that payload. Before each append,
 * getCacheLogFile checks the cache file; once it is over MAX_FILE_SIZE, flushData copies it into
 * the logs directory under the next free numbered name from getLogFile, deletes it, and writing
 * starts on a new file. Failures while saving go to Crashlytics and are not thrown to the caller.
 */
package com.zalrero.retailexecution.model;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.logging.LogLevel;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.Environment;
import com.zalrero.retailexecution.util.FileUtils;
import com.zalrero.retailexecution.util.GeneralUtils;
import com.zalrero.retailexecution.util.NetworkUtil;
import com.zalrero.retailexecution.util.PersistenceParamsFunctions;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.TXLog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class LogsModel {

    public static final String DEBUG_LOG_MONITOR_TAG = "trax-log-monitor";
    public static final String LOG_CACHE_DIRECTORY = "logs-cache";
    public static final boolean isDebug = false;

    // No-op: debug monitor logging is disabled.
    public static void logMsg(Class<?> classOrigination, String msg) {
    }

    // No-op: debug monitor error logging is disabled.
    public static void logErr(Class<?> classOrigination, String err) {
    }

    /**
     * This is 102,400 bytes, and rotation happens only when the file is strictly larger, so a file
     * of exactly 102,400 bytes keeps receiving lines.
     */
    public static final int MAX_FILE_SIZE = 100 * 1024; // 100kb
    /**
     * The cache file (logs-cache/LOG) and its numbered copies in logs (LOG_0, LOG_1, ...) all use
     * this base name; getLogFile receives it as a same-named parameter.
     */
    public String LOG_FILE_NAME = "LOG";
    /**
     * Only the ten-argument constructor fills this map; after the no-argument constructor it stays
     * null, and saveData then ends in its catch block.
     */
    public LinkedHashMap<String, Object> mapLogsFilePayload;

    public LogsModel() {
    }

    ///////////////////////////////////Start Logger //////////////////////////////////////////////////
    private void fromMap(Map<String, Object> objectMap, JSONObject jsonObject) throws JSONException {
        String objectKey;
        Object objectValue;

        // The put sits in the loop's update clause, so it runs after the body has replaced a
        // nested Map with its JSONObject. Nested maps at any depth become nested JSON objects, and
        // other values are stored as they are.
        for (Iterator sIterator = objectMap.keySet().iterator(); sIterator.hasNext(); jsonObject.put(objectKey, objectValue)) {
            objectKey = (String) sIterator.next();
            objectValue = objectMap.get(objectKey);
            if (objectValue instanceof Map) {
                JSONObject jsonFromMap = new JSONObject();
                fromMap((Map) objectValue, jsonFromMap);
                objectValue = jsonFromMap;
            }
        }

    }

    /**
     * When the cache file exists and is over the limit, flushData moves it aside, and the returned
     * path names a file that no longer exists; the append writer in saveData then creates it.
     */
    private File getCacheLogFile(String logsDirectoryPath) {
        File logFile = new File(new StringBuilder(logsDirectoryPath).append(File.separatorChar).append(LOG_FILE_NAME).toString());
        if (logFile.exists() && logFile.length() > MAX_FILE_SIZE) {
            logMsg(LogsModel.class, new StringBuilder().append("getCacheLogFile: File '")
                    .append(logFile.getPath())
                    .append("' exceeded ")
                    .append(MAX_FILE_SIZE).toString());
            logFile = flushData();
        }
        return logFile;
    }

    //////////////////////// LOW LEVEL LOGGING, START ////////////////////////

    /**
     * Recursive function to create a unique file path
     *
     * @param index
     * @return log file
     */
    private File getLogFile(int index, String logsDirectoryPath, String LOG_FILE_NAME) {
        // Tries index, index + 1, and so on until a name is free. With LOG_0 and LOG_1 present, a
        // call with 0 recurses twice and returns LOG_2, so each taken name adds one level of
        // recursion.
        File out = new File(logsDirectoryPath + "/" + LOG_FILE_NAME + "_" + String.valueOf(index));
        if (out.exists()) {
            // file exists, inc
            index++;
            return getLogFile(index, logsDirectoryPath, LOG_FILE_NAME);
        } else {
            return out;
        }
    }

    /**
     * Moves the cached log file into the logs directory and returns a fresh cache log file.
     */
    public File flushData() {
        //Move the data from the logs cache directory -> logs directory
        String logsCacheDirectoryPath = GeneralUtils.getLogFilePath() + LOG_CACHE_DIRECTORY;
        // Both paths are appended to getLogFilePath() with no separator, so that value must
        // already end in one for logs and logs-cache to be its subdirectories.
        String logsDirectoryPath = GeneralUtils.getLogFilePath() + "logs";

        //make the directory if it does not exists
        File logsCacheDirectory = new File(logsDirectoryPath);
        // This checks the logs directory, the copy target, not the cache directory. mkdir creates
        // only the last level, so the parent must already exist.
        if (!logsCacheDirectory.exists()) {
            logsCacheDirectory.mkdir();
        }

        //get cache log file
        File cacheLogFile = new File(new StringBuilder(logsCacheDirectoryPath).append(File.separatorChar).append(LOG_FILE_NAME).toString());

        //copy out cached file
        File copyLogFile = getLogFile(0, logsDirectoryPath, LOG_FILE_NAME);
        // The copy must come before the delete below, or the lines collected in the cache file
        // would be gone before they were moved.
        FileUtils.copyFile(cacheLogFile, copyLogFile);
        //inform file has been moved due to file size
        logMsg(LogsModel.class, new StringBuilder()
                .append("flushData: File '")
                .append(cacheLogFile.getName())
                .append("' exceeded ")
                .append(MAX_FILE_SIZE)
                .append(" bytes, moving from  : ")
                .append(LOG_FILE_NAME)
                .append(" to ")
                .append(copyLogFile.getPath()).toString());
        //clear cached file
        if (!cacheLogFile.delete()) {
            // If the delete fails the oversized file stays, so the next getCacheLogFile check sees
            // it over the limit again and flushes it into another numbered file.
            logErr(LogsModel.class, new StringBuilder()
                    .append("LogsModel: failed to delete loggly cache file '")
                    .append(copyLogFile.getName())
                    .append("' which exceeded ")
                    .append(MAX_FILE_SIZE)
                    .append(" from  : ")
                    .append(LOG_CACHE_DIRECTORY).append("/").toString());
        }
        //return a fresh cache log file path
        return new File(new StringBuilder(logsCacheDirectoryPath).append(File.separatorChar).append(LOG_FILE_NAME).toString());
    }


    /**
     * Appends the log payload as a JSON line to the cache log file
     */
    public void saveData() {
        // Any failure is reported to Crashlytics and the log line is dropped rather than thrown.
        try {
            // compute payload size
            JSONObject mapLogJSONObject = new JSONObject(mapLogsFilePayload);
            // The size is measured before this entry exists, so it counts the serialized bytes
            // without the size field. A payload that serializes to 500 bytes gets size 500, while
            // the written line is longer. A second saveData call on the same instance measures a
            // payload that already holds the earlier size.
            mapLogsFilePayload.put("size", mapLogJSONObject.toString().getBytes().length);

            // Recreate log
            JSONObject jsonObject = new JSONObject(mapLogsFilePayload);

            // Write the log into file
            String jsonString = jsonObject.toString();

            //make the private dir if it does not exists
            String logsCacheDirectoryPath = GeneralUtils.getLogFilePath() + LOG_CACHE_DIRECTORY;
            // The cache directory must exist before FileWriter can create the file inside it.
            File logsCacheDirectory = new File(logsCacheDirectoryPath);
            if (!logsCacheDirectory.exists()) {
                logsCacheDirectory.mkdir();
            }

            // now append the data to file
            File outLog = getCacheLogFile(logsCacheDirectoryPath);
            TXLog.d(DEBUG_LOG_MONITOR_TAG, "saveData: LogsModel: write to: " + outLog.getPath());

            // Append mode plus the trailing newline gives one JSON record per line and keeps
            // earlier lines.
            try (FileWriter out = new FileWriter(outLog, true)) {
                jsonString += "\n";
                out.write(jsonString);
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            // Any exception ends here and never reaches the caller: a null payload, a JSON error
            // or an I/O failure. The log line is lost.
            FirebaseCrashlytics.getInstance().log("I/O Write File Exception " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public LogsModel(String message, LogLevel level, Map<String, Object> dataFieldsToAdd, Context context, String projectName, boolean ushConfigurationForChina, String userId, String activeSessionUid, String clientSessionId, String cloud) {

        // Top-level fields go into mapLogsFilePayload, and device and session details into
        // dataFieldsPayload, which is attached last under data_fields.
        mapLogsFilePayload = new LinkedHashMap<>();
        LinkedHashMap<String, Object> dataFieldsPayload = new LinkedHashMap<>();

        //Add params to the log payload
        mapLogsFilePayload.put("message", message);
        mapLogsFilePayload.put("application", "trax_retail_mobile_app");

        if (!TextUtils.isEmpty(projectName)) {
            mapLogsFilePayload.put("project_name", projectName);
        }

        if (!TextUtils.isEmpty(userId)) {
            // userId must be numeric text; a non-numeric value makes Integer.valueOf throw
            // NumberFormatException from the constructor.
            dataFieldsPayload.put("user_id", Integer.valueOf(userId));
        }

        Preferences preferences = new Preferences();
        Environment env = preferences.getEnvironment();

        mapLogsFilePayload.put("environment", (env.getValue().toUpperCase()));

        // ANDROID_ID can come back null, so a fixed placeholder is stored in that case.
        String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (androidID != null) {
            mapLogsFilePayload.put("android_id", androidID);
        } else {
            mapLogsFilePayload.put("android_id", "device_id_not_available");
        }

        mapLogsFilePayload.put("platform", "mobile_android");
        mapLogsFilePayload.put("process", GeneralUtils.getIPAddress(true));
        mapLogsFilePayload.put("severity", level.getValue());
        mapLogsFilePayload.put("version", "1.47.1.1");
        mapLogsFilePayload.put("cloud", cloud);

        // App Version
        dataFieldsPayload.put("version", 226);
        dataFieldsPayload.put("cellular_provider", GeneralUtils.getNetworkOperatorName());
        dataFieldsPayload.put("upload_queue_count", preferences.getUploadQueueCount());
        // The cast needs context to be the TXApp application object; any other Context throws
        // ClassCastException here.
        dataFieldsPayload.put("application_state", ((TXApp) context).isAppInForeground() ? "Foreground" : "Background");
        dataFieldsPayload.put("connection_type", NetworkUtil.getNetworkName());
        dataFieldsPayload.put("bundle_identifier", context.getPackageName());
        dataFieldsPayload.put("device_model", android.os.Build.MODEL);
        dataFieldsPayload.put("sequence", preferences.getLogglySequenceNumberInc());
        // The Locale object itself is stored, not a language string.
        dataFieldsPayload.put("user_language", Locale.getDefault());
        dataFieldsPayload.put("os_version", android.os.Build.VERSION.RELEASE);
        dataFieldsPayload.put("installation_uid", PersistenceParamsFunctions.getInstallationUid());
        dataFieldsPayload.put("timestamp", DateUtils.getCurrentTimeAsString());
        dataFieldsPayload.put("cellular_upload_enabled", !preferences.isWifiOnly());
        dataFieldsPayload.put("version_code", 226);
        dataFieldsPayload.put("is_authorized", preferences.isAuthorized());
        dataFieldsPayload.put("is_job_running", UploadQueueJobExecutor.getUploadQueueJobExecutor().areJobsRunning());
        dataFieldsPayload.put("is_dont_keep_activities_enabled", GeneralUtils.isDontKeepActivitiesEnabled());
        dataFieldsPayload.put("is_china", ushConfigurationForChina);

        if (!TextUtils.isEmpty(activeSessionUid)) {
            dataFieldsPayload.put("active_session_uid", activeSessionUid);
        }

        if (!TextUtils.isEmpty(clientSessionId)) {
            dataFieldsPayload.put("client_session_id", clientSessionId);
        }

        // Caller fields are kept together as one map under additional_fields, and only when that
        // map is non-null and non-empty.
        if (null != dataFieldsToAdd && dataFieldsToAdd.size() > 0) {
            dataFieldsPayload.put("additional_fields", dataFieldsToAdd);
        }

        mapLogsFilePayload.put("data_fields", dataFieldsPayload);

    }
}
