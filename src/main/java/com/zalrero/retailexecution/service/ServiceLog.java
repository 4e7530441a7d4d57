/*
 * Records application log entries away from the caller's thread. startService packs a level,
 * message, optional value and parameter map into an Intent, turning the map into a JSON string.
 * onHandleIntent runs on the IntentService worker thread, rebuilds the map and hands everything to
 * processLog. processLog folds the value into the parameters and looks up the project, the
 * signed-in user and the active live session from preferences and Realm. It then builds a
 * LogsModel and saves it. flush works separately and asks a fresh LogsModel to flush its data when
 * the application exits.
 */
package com.zalrero.retailexecution.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.logging.LogLevel;
import com.zalrero.retailexecution.model.LogsModel;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.auth.RealmProject;
import com.zalrero.retailexecution.model.dao.LiveSessionDao;
import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.model.live.LiveSession;
import com.zalrero.retailexecution.util.EnvConsts;
import com.zalrero.retailexecution.util.JsonUtils;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.TXLog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Logging service
 */

public class ServiceLog extends IntentService {

    public static final String TAG = "ServiceLog";

    /**
     * Supplies the fallback project name and the project settings that processLog reads.
     */
    public Preferences preferences = new Preferences();

    public ServiceLog() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        try {
            // The map arrives as a JSON string because startService converts it; when the extra is
            // absent, params stays null.
            String mapJSON = intent.getStringExtra("jsonMap");

            Map<String, Object> params = null;

            if (mapJSON != null) {
                JSONObject paramsJSON = new JSONObject(mapJSON);
                params = JsonUtils.toMap(paramsJSON);
            }

            LogLevel level = LogLevel.parse(intent.getStringExtra("level"));
            String value = intent.getStringExtra("value");
            String message = intent.getStringExtra("message");
            processLog(level, message, value, params);
        } catch (Exception ex) {
            // Errors while handling a log entry are ignored
        }
    }

    // Flushes pending logs on application exit
    public static void flush() {
        LogsModel.logMsg(ServiceLog.class, "Flush to loggly on application exit");
        new LogsModel().flushData();
    }

    public static void startService(Context context,
                                    LogLevel level,
                                    String message,
                                    String value,
                                    Map<String, Object> params) {

        Intent serviceIntent = new Intent(context, ServiceLog.class);

        try {

            if (null != params) {
                JSONObject paramsJSON = new JSONObject(params);
                // The map is turned into JSON here and rebuilt with JsonUtils.toMap in
                // onHandleIntent, so only values that JSONObject can represent survive the round
                // trip.
                serviceIntent.putExtra("jsonMap", paramsJSON.toString());
            }

            // A null level makes level.name() throw inside this try, so such a call starts
            // nothing.
            serviceIntent.putExtra("level", level.name());
            serviceIntent.putExtra("message", message);
            serviceIntent.putExtra("value", value);

            context.startService(serviceIntent);

        } catch (Exception ex) {
            // Errors while starting the service are ignored
        }
    }

    private String getProjectName(Map<String, Object> params) {

        String projectName;

        if (params != null && params.containsKey("project_name")) {
            projectName = params.get("project_name").toString();
            // The key is removed so the project name goes to LogsModel as its own argument instead
            // of also appearing among the parameters.
            params.remove("project_name");
        } else {
            projectName = preferences.getProjectName();
        }

        return projectName;
    }

    private void processLog(LogLevel level,
                            String message,
                            String value,
                            Map<String, Object> params) {
        // Every entry, whatever its level, is also added to the Crashlytics log.
        FirebaseCrashlytics.getInstance().log(message);
        String localValue = value;

        Map<String, Object> localParams = params;
        // A non-null value is stored under the "value" key, creating a map if none came in; when
        // value is null the parameters pass through unchanged and may stay null.
        if (localValue != null) {
            if (localParams == null) {
                localParams = new HashMap<>();
            }
            localParams.put("value", localValue);
        }

        // Get active project name and its settings from user preferences

        String projectName = getProjectName(localParams);
        RealmProject project = preferences.getProject(projectName);
        // When no stored project is found, the entry is saved with isChina false and an empty
        // cloud provider.
        boolean isChina = false;
        String cloudProvider = "";
        if (project != null) {
            isChina = project.isChina();
            cloudProvider = project.getCloudProvider();
        }

        // Store userId to LogsModel
        String userId;
        // Each Realm is opened and closed within this call, so nothing stays open on the worker
        // thread between intents.
        Realm metaDataRealm = RealmFactory.getMetadataInstance();
        try {
            userId = RealmUserDao.getUserId(metaDataRealm);
        } finally {
            metaDataRealm.close();
        }

        // Store active session Id
        String sessionUid = null;
        String clientSessionId = null;
        
        // Both session ids stay null when no live session is active.
        Realm dataRealm = RealmFactory.getLiveInstance();
        try {
            LiveSession activeSession = LiveSessionDao.findActiveSession(dataRealm);
            if (activeSession != null) {
                sessionUid = activeSession.getSessionUid();
                clientSessionId = activeSession.getClientSessionId();
            }
        } finally {
            dataRealm.close();
        }
        LogsModel log = new LogsModel(message, level, localParams, TXApp.getAppContext(),
                projectName, isChina, userId, sessionUid, clientSessionId, cloudProvider);
        log.saveData();

        if (EnvConsts.SEND_LOGCAT) {
            TXLog.v("log_trax", "message: " + message);

            // This uses the original value argument, although localParams already holds it under
            // "value".
            if (value != null) {
                TXLog.v("log_trax", "value: " + value);
            }

            TXLog.v("log_trax", "params: " + localParams);
        }

    }
}
