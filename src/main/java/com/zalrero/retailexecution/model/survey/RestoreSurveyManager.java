/*
 * Saves, restores and clears the state needed to resume an interrupted survey, using seven keys in
 * the app's default SharedPreferences. save writes the values, and initData copies them back into
 * public fields that the getters return. isSurveyForRestore reports whether a store id is stored,
 * and delete removes the keys. The getters return only what the last initData call loaded, so
 * initData must run after save and before any read; until then they return null, 0 or false.
 */
package com.zalrero.retailexecution.model.survey;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * This class will have all the sharedpref data for Restoration Survey
 */

@Deprecated
public class RestoreSurveyManager {

    /**
     * Every key is the "RESTORE_SURVEY" prefix joined directly to the field name, giving for
     * example "RESTORE_SURVEYSTORE_UID".
     */
    public static final String SURVEY_TITLE = "RESTORE_SURVEY" + "SURVEY_TITLE";
    public static final String STORE_UID = "RESTORE_SURVEY" + "STORE_UID";
    public static final String TASK_ID = "RESTORE_SURVEY" + "TASK_ID";
    public static final String TASK_UID = "RESTORE_SURVEY" + "TASK_UID";
    public static final String SESSION_ID = "RESTORE_SURVEY" + "SESSION_ID";
    public static final String TASK_POSITION = "RESTORE_SURVEY" + "TASK_POSITION";
    public static final String IS_IN_CAMERA = "RESTORE_SURVEY" + "IS_IN_CAMERA";

    public String surveyTitle;
    public String storeUid;
    public String taskId;
    public String taskUid;
    public String sessionId;
    public int taskPosition;
    public boolean isInCamera;

    public Context context;
    public RestoreSurveyManager(Context context){
        // Keeps the application context, so the manager does not hold on to the Context it was
        // given, such as an activity.
        this.context = context.getApplicationContext();
    }
    public void delete(){
        // Passing null to putString removes the key, so each line clears one entry. This includes
        // TASK_POSITION and IS_IN_CAMERA, which save stores as an int and a boolean. Each commit
        // is a separate synchronous write.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SURVEY_TITLE,null).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(STORE_UID,null).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(TASK_ID,null).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(TASK_UID,null).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SESSION_ID,null).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(TASK_POSITION,null).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(IS_IN_CAMERA,null).commit();
    }

    public boolean getIsInCamera() {
        return isInCamera;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStoreUid() {
        return storeUid;
    }

    public String getSurveyTitle() {
        return surveyTitle;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskPosition() {
        return taskPosition;
    }

    public String getTaskUid() {
        return taskUid;
    }

    public void initData() {
        surveyTitle = PreferenceManager.getDefaultSharedPreferences(context).getString(SURVEY_TITLE,null);
        storeUid = PreferenceManager.getDefaultSharedPreferences(context).getString(STORE_UID,null);
        taskId = PreferenceManager.getDefaultSharedPreferences(context).getString(TASK_ID,null);
        taskUid = PreferenceManager.getDefaultSharedPreferences(context).getString(TASK_UID,null);
        sessionId = PreferenceManager.getDefaultSharedPreferences(context).getString(SESSION_ID,null);
        // Defaults to 0 when no position is stored, for example after delete has run.
        taskPosition = PreferenceManager.getDefaultSharedPreferences(context).getInt(TASK_POSITION,0);
        isInCamera = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IS_IN_CAMERA,false);
    }

    public boolean isSurveyForRestore(){
        // Only STORE_UID decides the result. The other keys may be set, but a save with a null
        // storeUid removes this key, so the method then returns false.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(STORE_UID,null) != null;
    }

    public void save(String surveyTitle, String storeUid, String taskId, String taskUid, String sessionId, int position, boolean isInCamera){
        // Each value is committed on its own, so seven writes happen in turn. If the process stops
        // midway, only the earlier keys hold the new values, and a null string argument removes
        // its key rather than storing it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SURVEY_TITLE,surveyTitle).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(STORE_UID,storeUid).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(TASK_ID,taskId).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(TASK_UID,taskUid).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SESSION_ID,sessionId).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(TASK_POSITION,position).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(IS_IN_CAMERA,isInCamera).commit();
    }
}
