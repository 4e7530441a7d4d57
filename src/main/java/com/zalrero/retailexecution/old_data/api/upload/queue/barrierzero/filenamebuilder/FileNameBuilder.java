/*
 * Builds and parses upload file names made of fields joined by underscores. The field constructors
 * turn blank values into the placeholder "N" through initVariables, and initFields then puts the
 * values into listOfFields in INDEX order, which generateFileName joins. The parsing constructors
 * split an existing name and shift every index down by one for short names that lack a prefix.
 * They turn "N" back into null, look for a known API version followed by the project name, fill
 * defaults from RetroUtils and Preferences, and rebuild listOfFields. Setters change fields but
 * not listOfFields, so a name generated after a setter call still carries the values set at
 * construction.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder;

import android.text.TextUtils;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType;
import com.zalrero.retailexecution.remote.ApiVersion;
import com.zalrero.retailexecution.remote.retro.RetroUtils;
import com.zalrero.retailexecution.util.Preferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileNameBuilder {

    public static final String SEPARATOR = "_";
    /**
     * The platform path separator. It is used only when splitting a name on underscores leaves a
     * single piece.
     */
    public static final String OLD_SEPARATOR = File.pathSeparator;
    public static final String EMPTY_FIELD = "N";

    public static final int FIELDS_COUNT = 10;
    /**
     * A name that splits into fewer than 8 pieces is treated as having no prefix field, and every
     * index is shifted down by one.
     */
    public static final int FIELDS_COUNT_PRE_PROJECT = 8;

    public static final int INDEX_PREFIX = 0;
    public static final int INDEX_UPLOAD_ID = 1;
    public static final int INDEX_SESSION_ID = 2;
    public static final int INDEX_TASK_INSTANCE_ID = 3;
    public static final int INDEX_TASK_UPLOAD_UID = 4;
    public static final int INDEX_IMAGE_UID = 5;
    public static final int INDEX_IMAGE_CONTEXT_TYPE = 6;
    public static final int INDEX_CUSTOMER_SESSION_ID = 7;
    public static final int INDEX_API_VERSION = 8;
    public static final int INDEX_PROJECT_NAME = 9;
    /**
     * The optional eleventh field. It is written only when initFields is asked to write it.
     */
    public static final int INDEX_RELATED_SCENE_UID = 10;

    public transient String uploadUid;
    public transient String sessionId = null;
    public transient String customerSessionId = null;
    public transient String taskInstanceId = null;
    public transient String taskUploadUid;
    public transient String imageUid;
    public transient String imageContextType;
    public transient String projectName;
    public transient String relatedSceneUid = null;

    public transient EnumFilePrefix prefix = EnumFilePrefix.UNKNOWN;
    /**
     * initVariables never changes this, so a name built from fields always carries the current
     * version.
     */
    public transient String apiVersion = RetroUtils.getApiVersion();

    /**
     * Snapshot of the field values in write order, rebuilt only by initFields.
     */
    public List<String> listOfFields;

    /**
     * Null or empty becomes "N", so the joined name keeps a placeholder in every blank position.
     */
    private String generateString(String field) {
        if (TextUtils.isEmpty(field)) {
            return EMPTY_FIELD;
        }
        return field;
    }

    private String generateNulls(String field) {
        // Reverses generateString for parsed pieces: the placeholder "N" becomes null.
        if (field.equals(EMPTY_FIELD)) {
            return null;
        }
        return field;
    }

    /**
     * An index past the end of the array yields null, so a shorter name simply leaves its trailing
     * fields unset.
     */
    private String safeGetValueFromArray(String[] array, int index) {
        if (array.length > index) {
            return generateNulls(array[index]);
        }
        return null;
    }

    /**
     * Returns null when the array is too short. Otherwise the result is whatever fromValue maps
     * the piece to.
     */
    private EnumFilePrefix safeGetPrefix(String[] array, int index) {
        if (array.length > index) {
            return EnumFilePrefix.Companion.fromValue(array[index]);
        }
        return null;
    }

    /**
     * add(index, value) appends only while the index equals the current size, so the adds must
     * stay in ascending INDEX order. Adding out of order throws IndexOutOfBoundsException.
     */
    private void initFields(boolean shouldWriteRelatedSceneUid) {
        listOfFields = new ArrayList<>();
        listOfFields.add(INDEX_PREFIX, this.prefix.getValue());
        listOfFields.add(INDEX_UPLOAD_ID, this.uploadUid);
        listOfFields.add(INDEX_SESSION_ID, this.sessionId);
        listOfFields.add(INDEX_TASK_INSTANCE_ID, this.taskInstanceId);
        listOfFields.add(INDEX_TASK_UPLOAD_UID, this.taskUploadUid);
        listOfFields.add(INDEX_IMAGE_UID, this.imageUid);
        listOfFields.add(INDEX_IMAGE_CONTEXT_TYPE, this.imageContextType);
        // Only customerSessionId is turned into a placeholder here. The other fields go in exactly
        // as stored.
        listOfFields.add(INDEX_CUSTOMER_SESSION_ID, generateString(this.customerSessionId));
        listOfFields.add(INDEX_API_VERSION, this.apiVersion);
        listOfFields.add(INDEX_PROJECT_NAME, this.projectName);

        // When the flag is false the list has 10 fields. When it is true the list has 11.
        if (shouldWriteRelatedSceneUid) {
            listOfFields.add(INDEX_RELATED_SCENE_UID, this.relatedSceneUid);
        }
    }

    /**
     * Every text field passes through generateString, so none of them stays null. The prefix is
     * stored exactly as given.
     */
    private void initVariables(EnumFilePrefix prefix, String sessionId, String TaskInstanceId, String taskUploadUid, String imageUid,
                               String apiImageContextType, String uploadUid, String projectName, String relatedSceneUid) {

        this.prefix = prefix;
        this.sessionId = generateString(sessionId);
        // No parameter carries a customer session, so it always starts as "N".
        this.customerSessionId = generateString(null);
        this.taskInstanceId = generateString(TaskInstanceId);
        this.imageContextType = generateString(apiImageContextType);
        this.taskUploadUid = generateString(taskUploadUid);
        this.imageUid = generateString(imageUid);
        this.uploadUid = generateString(uploadUid);
        this.projectName = generateString(projectName);
        this.relatedSceneUid = generateString(relatedSceneUid);
    }

    /**
     * New file name constructor generator
     * <p>
     * Example: a_b_c_d_e_f_g_h_i_j_k with separator '_'
     * <p>
     * a-file prefix
     * b-uploadUid
     * c-sessionId
     * d-taskInstanceId
     * e-taskUploadUid
     * f-imageUid
     * g-imageContextType
     * h-customerSessionId
     * i-apiVersion
     * j-projectName
     * k-relatedSceneUid
     *
     * @param prefix                prefix
     * @param sessionId             session id
     * @param apiTaskInstanceId     task instance id
     * @param taskUploadUid         task upload uid
     * @param imageUid              image uid
     * @param apiImageContextType   context image type of the image
     * @param uploadUid             upload uid
     * @param projectName           project name
     * @param shouldWriteSceneUid   related scene uid of the image
     */
    public FileNameBuilder(EnumFilePrefix prefix, String sessionId, String apiTaskInstanceId, String taskUploadUid, String imageUid, String apiImageContextType, String uploadUid, String projectName, String shouldWriteSceneUid) {
        // Always writes the related scene field, so the name has 11 fields, and the last parameter
        // supplies its value.
        initVariables(prefix, sessionId, apiTaskInstanceId, taskUploadUid, imageUid, apiImageContextType, uploadUid, projectName, shouldWriteSceneUid);
        initFields(true);
    }

    public FileNameBuilder(EnumFilePrefix prefix, String sessionId, String apiTaskInstanceId, String taskUploadUid, String imageUid, String apiImageContextType, String uploadUid, String projectName, String sceneTaskUuid, boolean shouldWriteRelatedSceneUid) {
        initVariables(prefix, sessionId, apiTaskInstanceId, taskUploadUid, imageUid, apiImageContextType, uploadUid, projectName, sceneTaskUuid);
        // The flag chooses between 10 and 11 fields. The scene value is stored on the object
        // either way.
        initFields(shouldWriteRelatedSceneUid);
    }

    /**
     * Create a new object from the filename
     * @param srcFile   source file
     * @param folder    folder for the source image
     */
    public FileNameBuilder(String srcFile, String folder) {
        // The folder is mapped to a prefix, which is used only when the name turns out to have no
        // prefix field.
        this(srcFile, EnumFilePrefix.Companion.fromFolder(folder));
    }

    public FileNameBuilder(String srcFile, EnumFilePrefix prefixParam) {
        // split drops trailing empty strings, so the trailing underscore from generateFileName
        // adds no extra piece: "P_u_s_t_k_i_c_N_v_p_" yields 10 pieces.
        String[] array = srcFile.split(SEPARATOR);
        if (array.length == 1) {
            //old separator
            array = srcFile.split(OLD_SEPARATOR);
        }
        // With 10 pieces the offset is 0 and the prefix is read from piece 0. With 7 pieces the
        // offset is -1, the prefix comes from the parameter and the upload uid from piece 0.
        int offset = array.length < FIELDS_COUNT_PRE_PROJECT ? -1 : 0;

        this.prefix = (offset == 0) ? safeGetPrefix(array, INDEX_PREFIX) : prefixParam;
        this.uploadUid = safeGetValueFromArray(array, INDEX_UPLOAD_ID + offset);
        this.sessionId = safeGetValueFromArray(array, INDEX_SESSION_ID + offset);
        this.taskInstanceId = safeGetValueFromArray(array, INDEX_TASK_INSTANCE_ID + offset);
        this.taskUploadUid = safeGetValueFromArray(array, INDEX_TASK_UPLOAD_UID + offset);
        this.imageUid = safeGetValueFromArray(array, INDEX_IMAGE_UID + offset);
        this.imageContextType = safeGetValueFromArray(array, INDEX_IMAGE_CONTEXT_TYPE + offset);
        this.customerSessionId = safeGetValueFromArray(array, INDEX_CUSTOMER_SESSION_ID + offset);

        // The piece at index 10 (or 9 when the offset is -1). It is null when the name is too
        // short to hold it.
        this.relatedSceneUid = safeGetValueFromArray(array, INDEX_RELATED_SCENE_UID + offset);

        //search the version
        for (int i = INDEX_CUSTOMER_SESSION_ID + offset + 1; i < array.length; i++) {
            if (ApiVersion.getValue(array[i]) != null) {
                this.apiVersion = safeGetValueFromArray(array, i + offset);
                this.projectName = safeGetValueFromArray(array, i + 1 + offset);
            }
        }

        //not found
        if (this.apiVersion == null || ApiVersion.getValue(this.apiVersion) == null) {
            this.apiVersion = RetroUtils.getApiVersion();
        }
        // A missing project name falls back to the one stored in Preferences.
        if (this.projectName == null) {
            this.projectName = new Preferences().getProjectName();
        }
        // A parsed name that had a related scene uid is rebuilt with 11 fields. Any other parsed
        // name is rebuilt with 10.
        initFields(this.relatedSceneUid != null);

        LogsFunctions.logReadUploadFileName(srcFile, this.apiVersion, this.projectName);
        String.format("upload_file_name_read: file name: %s / version: %s / project: %s / related scene Uid: %s", srcFile, this.apiVersion, this.projectName, this.relatedSceneUid);
    }

    /**
     * Appends each field followed by an underscore, so fields a to j give "a_b_c_d_e_f_g_h_i_j_".
     * A null entry is appended as the text null.
     */
    public String generateFileName() {

        StringBuilder builder = new StringBuilder();
        for (String parameter : this.listOfFields) {
            builder.append(parameter);
            builder.append("_");
        }

        String fileName = builder.toString();
        LogsFunctions.logWriteUploadFileName(fileName, this.apiVersion, this.projectName);
        String.format("upload_file_name_write: file name: %s / version: %s / project: %s", fileName, this.apiVersion, this.projectName);

        return fileName;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getCustomerSessionId() {
        return customerSessionId;
    }

    /**
     * Converts the stored text through ImageContextType.getValue. A null text stays null.
     */
    public ImageContextType getImageContextType() {
        if (this.imageContextType != null) {
            return ImageContextType.getValue(this.imageContextType);
        }
        return null;
    }

    public String getImageUid() {
        return imageUid;
    }

    public boolean isDeleted() {
        // Delegates to the prefix, which a parsing constructor can leave null when the name has no
        // prefix piece.
        return prefix.isDeleted();
    }

    public boolean isRejected() {
        return prefix.isRejected();
    }

    public EnumFilePrefix getPrefix() {
        return prefix;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRelatedSceneUid() {
        return relatedSceneUid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTaskInstanceId() {
        return taskInstanceId;
    }

    public String getTaskUploadUid() {
        return taskUploadUid;
    }

    public String getUploadUid() {
        return uploadUid;
    }

    /*
     *  ----- SETTERS -----
     */

    public void setCustomerSessionId(String customerSessionId) {
        // This and the other setters change only the field. listOfFields is left as it was, so
        // generateFileName does not show the new value.
        this.customerSessionId = customerSessionId;
    }

    public void setImageUid(String imageUid) {
        this.imageUid = imageUid;
    }

    public void setRelatedSceneUid(String relatedSceneUid) {
        this.relatedSceneUid = relatedSceneUid;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public void setUploadUid(String uploadUid) {
        this.uploadUid = uploadUid;
    }
}
