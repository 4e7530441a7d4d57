/*
 * Carries one form answer with its task instance, store and session ids, and moves it between
 * components. toBundle writes the four values into an Intent under the EXTRA_ keys, and the Bundle
 * constructor reads them back under the same keys. execute passes the values and a caller-supplied
 * filter to FormController and has it write itself to file. isValid lets callers check first that
 * all four values are present.
 */
package com.zalrero.retailexecution.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.FormController;

public final class SimpleFormData {

    /**
     * toBundle and the Bundle constructor share these four keys, so renaming one breaks the round
     * trip for any Intent written with the old key.
     */
    public static final String EXTRA_FORM_DATA = "form-data";
    public static final String EXTRA_FORM_TASK_INSTANCE_ID = "form-task-instance_id";
    public static final String EXTRA_FORM_STORE_ID = "form-store_id";
    public static final String EXTRA_FORM_SESSION_ID = "form-session_id";

    public String userResponse;
    public String taskInstanceID;
    public String storeUID;
    public String sessionUid;

    public SimpleFormData(String userResponse, String taskInstanceID, String storeUID, String sessionUid) {
        this.userResponse = userResponse;
        this.taskInstanceID = taskInstanceID;
        this.storeUID = storeUID;
        this.sessionUid = sessionUid;
    }

    public void execute(String userFilter) {
        new FormController(userResponse, taskInstanceID, storeUID, sessionUid, userFilter).writeMeToFile(true);
    }

    public String getSessionUid() {
        return sessionUid;
    }

    public String getStoreUID() {
        return storeUID;
    }

    public String getTaskInstanceID() {
        return taskInstanceID;
    }

    public String getUserResponse() {
        return userResponse;
    }

    /**
     * Returns false if any of the four values is null or empty; for example, a form with an empty
     * sessionUid is invalid even when the other three are set.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(userResponse)
                && !TextUtils.isEmpty(taskInstanceID)
                && !TextUtils.isEmpty(storeUID)
                && !TextUtils.isEmpty(sessionUid);
    }

    public void toBundle(Intent intent) {
        intent.putExtra(EXTRA_FORM_DATA, userResponse);
        intent.putExtra(EXTRA_FORM_TASK_INSTANCE_ID, taskInstanceID);
        intent.putExtra(EXTRA_FORM_STORE_ID, storeUID);
        intent.putExtra(EXTRA_FORM_SESSION_ID, sessionUid);
    }

    /**
     * The fields have no initializers, so the fallback passed to getString is still null here. A
     * missing key or a null Bundle therefore leaves that field null, and isValid then returns
     * false.
     */
    public SimpleFormData(Bundle extras) {
        if (extras == null) return;

        this.userResponse = extras.getString(EXTRA_FORM_DATA, userResponse);
        this.taskInstanceID = extras.getString(EXTRA_FORM_TASK_INSTANCE_ID, taskInstanceID);
        this.storeUID = extras.getString(EXTRA_FORM_STORE_ID, storeUID);
        this.sessionUid = extras.getString(EXTRA_FORM_SESSION_ID, sessionUid);
    }
}
