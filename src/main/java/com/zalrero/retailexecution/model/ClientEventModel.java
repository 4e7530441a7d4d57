/*
 * Builds one client event as a flat map in mapLogsFile, all inside the constructor. It sets fixed
 * publisher fields, the upper-cased environment and the installation id, adds project name and
 * user id when present, and merges the caller's properties. Sequence and publisher version are
 * added last.
 */
package com.zalrero.retailexecution.model;

import android.text.TextUtils;

import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.Environment;
import com.zalrero.retailexecution.util.PersistenceParamsFunctions;
import com.zalrero.retailexecution.util.Preferences;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class ClientEventModel {

    /**
     * Callers read the finished event from this map; it holds plain values only, with no nested
     * maps.
     */
    public HashMap<String, Object> mapLogsFile = new HashMap<>();

    /**
     * For client events.
     *
     * @param eventName       Mandatory - individual name for the event
     * @param eventProperties Optional (can be null) - represents any additional properties that need to be added per event
     */
    public ClientEventModel(String eventName, Map<String, String> eventProperties) {

        // Setup preferences & client details
        Preferences preferences = new Preferences();
        Environment env = preferences.getEnvironment();

        //Create log object
        mapLogsFile.put("event_name", eventName);
        mapLogsFile.put("timestamp", DateUtils.getCurrentUnixTimeStamp());
        mapLogsFile.put("publisher_name", "mobile_android");
        mapLogsFile.put("environment", (env.getValue().toUpperCase()));
        mapLogsFile.put("installation_uid", PersistenceParamsFunctions.getInstallationUid());

        String projectName = preferences.getProjectName();
        if (!TextUtils.isEmpty(projectName)) {
            mapLogsFile.put("project_name", projectName);
        }

        String userId = RealmUserDao.getUserId();
        if (userId != null) {
            // The stored user id must be numeric text, otherwise Integer.valueOf throws
            // NumberFormatException out of the constructor.
            mapLogsFile.put("sales_rep_id", Integer.valueOf(userId));
        }

        // Caller properties are merged after the base fields, so a property named event_name or
        // timestamp replaces the base value. Sequence and publisher_version are put afterwards and
        // always win: a property "sequence" = "x" is overwritten.
        if (null != eventProperties && eventProperties.size() > 0) {
            mapLogsFile.putAll(eventProperties);
        }
        mapLogsFile.put("sequence", preferences.getClientEventSequenceNumberInc());
        mapLogsFile.put("publisher_version", "1.47.1.1");
    }

}
