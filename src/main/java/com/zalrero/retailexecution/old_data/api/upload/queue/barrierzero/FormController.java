/*
 * Wraps a filled-in form, given as a raw JSON string, as an upload item. It stamps the item with
 * store, session, task and user ids, the current date and the type "Form". The item goes to the
 * "user-response" path and is filed under the "form" folder. When the upload item is inserted, a
 * RealmUploadForm row keyed by uploadUid is saved, holding the session, task and store ids.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero;

import com.zalrero.retailexecution.model.dao.RealmUploadFormDao;
import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.model.upload.RealmUploadForm;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix;
import com.zalrero.retailexecution.util.DateUtils;

import com.google.gson.annotations.SerializedName;

public class FormController extends UploadItemController {


    @SerializedName("store_uid")
    public String storeId;

    @SerializedName("session_uid")
    public String sessionId;

    @SerializedName("task_uid")
    public String taskInstanceId;

    @SerializedName("user_id")
    public String userID;

    @SerializedName("visit_date")
    public String visitDate;

    /**
     * String representing the type of upload for the content of this file.
     */
    @SerializedName("type")
    public String type;


    public FormController(String jsonForm, final String taskInstanceId, final String storeId, final
    String sessionId, final String projectName) {
        this.storeId = storeId;
        this.sessionId = sessionId;
        this.taskInstanceId = taskInstanceId;
        // The visit date is taken when the controller is built, not when the upload later runs.
        this.visitDate = DateUtils.getCurrentDateAsString();
        // The user id is read from the stored user record rather than passed in by the caller.
        this.userID = RealmUserDao.getUserId();
        this.type = "Form";
        // All metadata fields are set before this call, and jsonForm is handed on unchanged as the
        // raw content.
        initFromRawString(jsonForm, sessionId, null, taskInstanceId, null, null, null, false,
                projectName);
    }

    /**
     * Restores an item from a saved file; none of the metadata fields above are assigned here.
     */
    public FormController(String fileName) {
        initFromFile(fileName);
    }

    @Override
    public String getPath() {
        return "user-response";
    }

    @Override
    public EnumFilePrefix getDefaultFilePrefix() {
        return EnumFilePrefix.FORM;
    }

    @Override
    public String getFolderName() {
        return "form";
    }

    @Override
    public void insertUploadItem() {
        RealmUploadForm uploadForm = new RealmUploadForm();
        uploadForm.setUploadUid(uploadUid);
        uploadForm.setSessionUid(this.getSessionId());
        uploadForm.setTaskInstanceId(this.getTaskInsanceId());
        uploadForm.setStoreUid(this.storeId);
        // This assignment replaces the value written by setSessionUid(getSessionId()) two lines
        // earlier, so the saved row ends up with this.sessionId.
        uploadForm.setSessionUid(this.sessionId);
        RealmUploadFormDao.save(uploadForm);
    }
}
