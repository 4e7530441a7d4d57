/*
 * Each upload item is kept as a file whose name carries its parameters and whose content is the
 * request body. A subclass supplies the folder, the prefixes, a network handler and a database
 * row. New items are filled by initFromData or initFromRawString, which set the fields and
 * serialize the body into bytes. writeMeToFile then stores those bytes under a name built from the
 * fields. A queued item is rebuilt by initFromFile, which reads the bytes back and parses the name
 * into the same fields. uploadFile sends the bytes, and wasSuccessful judges the recorded error.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.logging.LogsConstantsK;
import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.logging.LogsFunctionsK;
import com.zalrero.retailexecution.model.dao.RealmUploadCommonDao;
import com.zalrero.retailexecution.model.upload.RealmUploadCommon;
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.FileNameBuilder;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor;
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.UIJobsUpdater;
import com.zalrero.retailexecution.remote.CustomUploadNetworkHandler;
import com.zalrero.retailexecution.remote.old.RequestHandler;
import com.zalrero.retailexecution.remote.old.RequestHandlerCallback;
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException;
import com.zalrero.retailexecution.util.FileUtils;
import com.zalrero.retailexecution.util.TXLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A base class for each API controller.
 */
public abstract class UploadItemController implements RequestHandlerCallback<Object> {

    /**
     * Root folder under the app's external files directory, and each subclass writes into its own
     * subfolder of it.
     */
    public static final transient String UPLOAD_DIRECTORY_NAME = "uploads";
    public static final String TAG = "UploadItemController";

    /**
     * The transient fields are left out of the Gson body from getRequestBody, so they travel only
     * in the file name and in memory.
     */
    public transient String sessionId = null;
    public transient String customerSessionId = null;
    public transient String taskInstanceId = null;
    public transient ImageContextType imageContextTypeEnum = null;
    public transient String uploadTaskId = null;
    public transient String imageUid = null;
    public transient boolean isDeleted = false;
    public transient boolean isRejected = false;
    public transient byte[] bytes;
    public transient String fileName;
    public transient CustomRetrofitException retrofitError;
    public transient String uploadUid;
    public transient RealmUploadCommon uploadCommon;
    public transient UploadInfo uploadInfo;
    public transient String projectName;
    public transient boolean shouldUploadToRecovery = false;

    /**
     * SceneUid to which this upload is related to.
     */
    public transient String relatedSceneUid;

    /**
     * Encodes the current parameters and the given prefix into a file name, and
     * initiateExtraParams(String) parses such a name back, so both must agree on the
     * FileNameBuilder layout.
     */
    private String constructFileName(EnumFilePrefix filePrefix) {
        FileNameBuilder builder = new FileNameBuilder(filePrefix
                , sessionId
                , taskInstanceId
                , uploadTaskId
                , imageUid
                , (imageContextTypeEnum != null) ? imageContextTypeEnum.getValue() : null
                , uploadUid
                , projectName
                , relatedSceneUid);
        return builder.generateFileName();
    }

    /**
     * Replaces bytes with the UTF-8 encoding of the given text, which becomes the content written
     * by writeMeToFile.
     */
    private void convertObjectToBytes(String json) {
        try {
            bytes = new byte[1];
            bytes = json.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the absolute path whether or not the directory already existed, so callers can use
     * it straight away.
     */
    public static String createDirIfNonExist(String dirName) {
        String path = TXApp.getAppContext().getExternalFilesDir(null).getPath() + "/" + dirName;
        FileUtils.createDirIfNonExist(path);
        return path;
    }

    /**
     * Creates the parent uploads folder before the subfolder, for example ".../uploads" and then
     * ".../uploads/user-response" for a user response.
     */
    private String getFullDirectoryName() {
        createDirIfNonExist(UPLOAD_DIRECTORY_NAME);
        return createDirIfNonExist(UPLOAD_DIRECTORY_NAME + "/" + getFolderName());
    }

    /**
     * Unlike getUploadDirectoryFullPath, this returns an empty string when the external files
     * directory is unavailable, and isDirectoryEmpty treats that as an empty folder.
     */
    public static String getSpecificUploadDirectoryFullPath(String specificDirName) {

        File mExternalStorageAppFilesDirectory = TXApp.getAppContext().getExternalFilesDir(null);
        if(mExternalStorageAppFilesDirectory != null)
            return mExternalStorageAppFilesDirectory.getPath() + "/" + UPLOAD_DIRECTORY_NAME + "/" + specificDirName;

        TXLog.d("UploadItemController", "ExternalFilesDir not initialized yet");
        return "";
    }

    public static String getUploadDirectoryFullPath() {
        return TXApp.getAppContext().getExternalFilesDir(null).getPath() + "/" + UPLOAD_DIRECTORY_NAME;
    }

    /**
     * Restores the parameters from a queued file's name. A non-null image uid doubles as the
     * upload uid, otherwise the name's own upload uid is used.
     */
    private void initiateExtraParams(String fileName) {
        FileNameBuilder builder = new FileNameBuilder(fileName, getFolderName());
        sessionId = builder.getSessionId();
        customerSessionId = builder.getCustomerSessionId();
        taskInstanceId = builder.getTaskInstanceId();
        imageContextTypeEnum = builder.getImageContextType();
        uploadTaskId = builder.getTaskUploadUid();
        imageUid = builder.getImageUid();
        uploadUid = (imageUid != null) ? imageUid : builder.getUploadUid();
        isDeleted = builder.isDeleted();
        isRejected = builder.isRejected();
        projectName = builder.getProjectName();
        relatedSceneUid = builder.getRelatedSceneUid();
    }

    /**
     * A 409 conflict counts as delivered in wasSuccessful, so an item the server already holds is
     * not retried.
     */
    private boolean isConflictErrorStatus(CustomRetrofitException exception) {
        return exception != null && exception.getCode() != null && exception.getCode() == 409;
    }

    /**
     * Loads the upload bytes from the given file and restores the parameters encoded in its name.
     *
     * @param newFileName to be read
     */
    private void readMeFromFile(String newFileName) {
        // A null name leaves bytes and all parameters unchanged.
        if (newFileName == null) {
            return;
        }
        String directoryPath = getFullDirectoryName();
        try {
            // The array is sized from the file length and filled by a single read call. A missing
            // file gives a zero-length array, and its open failure is logged before the parameters
            // are restored.
            File file = new File(directoryPath, newFileName);
            //init with file size
            bytes = new byte[(int) file.length()];
            //init stream
            try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
                //read file
                buf.read(bytes, 0, bytes.length);
            }
            // Parameters are parsed only after the content was read without an error.
            initiateExtraParams(newFileName);
        } catch (Throwable t) {
            LogsFunctions.LogUploadFileError(t, "Read");
        }
    }

    /**
     * The old File must be captured first, because getFile builds its path from fileName, which
     * the next line changes to carry the rejected prefix.
     */
    private void renameFileToRejected() {
        File oldFile = getFile();
        fileName = constructFileName(getRejectedFilePrefix());
        oldFile.renameTo(getFile());
    }

    public void deleteFile() {
        FileUtils.deleteUploadFile(getFile());
    }

    public byte[] getBytes() {
        return bytes;
    }

    public EnumFilePrefix getDefaultFilePrefix() {
        return EnumFilePrefix.UNKNOWN;
    }

    public EnumFilePrefix getDeletedFilePrefix() {
        return getDefaultFilePrefix();
    }

    public File getFile() {
        String directoryPath = getFullDirectoryName();
        return new File(directoryPath, fileName);
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Rejection takes precedence over deletion, so a rejected item that is also deleted gets the
     * rejected prefix.
     */
    public EnumFilePrefix getFilePrefix() {
        if (isRejected) {
            return getRejectedFilePrefix();
        }
        if (isDeleted) {
            return getDeletedFilePrefix();
        }
        return getDefaultFilePrefix();
    }

    /**
     * By default the folder is the subclass's API path, so the folder name, the upload type and
     * the log event name all match.
     */
    public String getFolderName() {
        return getPath();
    }

    public ImageContextType getImageContextType() {
        return imageContextTypeEnum;
    }

    public String getImageUid() {
        return imageUid;
    }

    public String getProjectName() {
        return projectName;
    }

    public abstract String getPath();

    public EnumFilePrefix getRejectedFilePrefix() {
        return getDefaultFilePrefix();
    }

    /**
     * Only non-transient fields reach the JSON, and every field declared here is transient, so the
     * body consists of the subclass's serialized fields.
     */
    public String getRequestBody() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public CustomRetrofitException getRetrofitError() {
        return retrofitError;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTaskInsanceId() {
        return taskInstanceId;
    }

    public UploadInfo getUploadInfo() {
        return uploadInfo;
    }

    /**
     * The default handler posts the raw bytes to the path of this item's type. Subclasses may
     * substitute another handler.
     */
    public BaseUploadNetworkHandler getUploadNetworkHandler() {
        return new CustomUploadNetworkHandler(TXApp.getAppContext(), bytes, getPath(), projectName);
    }

    public String getUploadTaskId() {
        return uploadTaskId;
    }

    public String getUploadUid() {
        return uploadUid;
    }

    /**
     * Initializes the upload parameters and serializes this object into the upload bytes.
     */
    public void initFromData(String sessionId, String customerSessionId, String taskInstanceId,
                             String uploadTaskId, String imageUid,
                             ImageContextType imageContextType, boolean isDeleted, String projectName) {
        // Fields are set before serialization, and a fresh upload uid is drawn on each call.
        initiateExtraParams(sessionId, customerSessionId, taskInstanceId, uploadTaskId, imageUid, imageContextType, isDeleted, projectName);
        convertObjectToBytes(getRequestBody());
    }

    public void initFromFile(String fileName) {
        // The upload info is built from the project name in the file name. It exists before
        // readMeFromFile runs, so the BEFORE log entry has it even if reading fails.
        FileNameBuilder builder = new FileNameBuilder(fileName, getFolderName());
        uploadInfo = new UploadInfo(builder.getProjectName());
        this.fileName = fileName;
        readMeFromFile(fileName);
        logUpload(LogsConstantsK.UploadStage.BEFORE, uploadInfo, null);
    }

    public void initFromRawString(String rawString, String sessionId, String customerSessionId, String taskInstanceId,
                                  String uploadTaskId, String imageUid,
                                  ImageContextType imageContextType, boolean isDeleted, String projectName) {
        // Same as initFromData, except that the given text is stored as the body instead of this
        // object's JSON.
        initiateExtraParams(sessionId, customerSessionId, taskInstanceId, uploadTaskId, imageUid, imageContextType, isDeleted, projectName);
        convertObjectToBytes(rawString);
    }

    public void logUpload(LogsConstantsK.UploadStage stage, UploadInfo info, Map<String, Object> map) {
        // A null map is replaced so callers may pass no extra values.
        if (map == null) {
            map = new HashMap<>();
        }

        map.put("type", getFilePrefix().getDescription());
        // Entries from the upload info are added after "type", so a "type" key in the info map
        // overrides the prefix description.
        map.putAll(info.getMap());

        LogsFunctionsK.logEventUploadStatusInformation("upload_" + getPath()
                , stage
                , getImageUid()
                , getUploadTaskId()
                , getSessionId()
                , getImageContextType() != null ? getImageContextType().toString() : null
                , info.getProjectName()
                , map);
    }

    public void rejectUploadItem() {
        isRejected = true;
        renameFileToRejected();
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setShouldUploadToRecovery(boolean shouldUploadToRecovery) {
        this.shouldUploadToRecovery = shouldUploadToRecovery;
    }

    public boolean shouldUploadToRecovery() {
        return shouldUploadToRecovery;
    }

    @Override
    public String toString() {
        return "UploadItemController{" +
                "sessionId='" + sessionId + '\'' +
                ", customerSessionId='" + customerSessionId + '\'' +
                ", id='" + taskInstanceId + '\'' +
                ", imageContextTypeEnum=" + imageContextTypeEnum +
                ", uploadTaskId='" + uploadTaskId + '\'' +
                ", imageUid='" + imageUid + '\'' +
                ", bytes=" + Arrays.toString(bytes) +
                ", fileName='" + fileName + '\'' +
                ", retrofitError=" + retrofitError +
                ", uploadUid='" + uploadUid + '\'' +
                '}';
    }


    /**
     * On return, retrofitError holds the outcome, and it is null when the handler reported no
     * exception.
     */
    public final void uploadFile() {
        String apiVersion = null;
        try {
            // The API version is encoded in the file name, so items built in memory without a file
            // name pass null.
            if (!TextUtils.isEmpty(fileName)) {
                FileNameBuilder builder = new FileNameBuilder(fileName, getFilePrefix());
                apiVersion = builder.getApiVersion();
            }

            RequestHandler requestHandler = getUploadNetworkHandler();
            // Registering this object as the callback routes the handler's results to
            // handleResponse and handleFailure.
            if (requestHandler instanceof BaseUploadNetworkHandler) {
                ((BaseUploadNetworkHandler<?, ?>) requestHandler).requestHandlerCallback = this;
            }
            requestHandler.executeBlocking(apiVersion, projectName);
            // A non-CustomRetrofitException here throws a ClassCastException, which the catch
            // below turns into a network error.
            retrofitError = (CustomRetrofitException) requestHandler.getException();
        } catch (Throwable t) {
            // A thrown call is recorded as a network error, so it is retried rather than counted as
            // delivered.
            retrofitError = new CustomRetrofitException(RequestHandler.Kind.NETWORK, t);
            LogsFunctionsK.logUploadWarning("exception_uploadFile", t);
            TXLog.e(TAG, "uploadFile: " + t.getMessage());
        }
    }

    /**
     * For example, no error or a 409 conflict gives true, while a 500 gives false.
     */
    public boolean wasSuccessful() {
        return retrofitError == null || isConflictErrorStatus(retrofitError);
    }

    /**
     * Writes the upload bytes to a file in the upload directory.
     *
     * @param skipDB do write to db or not when writing to file
     */
    public final void writeMeToFile(boolean skipDB) {

        // The name is rebuilt from the current fields and prefix, so a deleted item is stored
        // under its deleted prefix.
        String directoryPath = getFullDirectoryName();
        String newFileName = constructFileName(getFilePrefix());
        FileOutputStream stream = null;
        if (skipDB) {
            writeUploadToDb();
        }
        try {
            // An existing file with the same name is overwritten by the stream below.
            File file = new File(directoryPath, newFileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            stream = new FileOutputStream(file);
            stream.write(bytes);
        } catch (Exception e) {
            LogsFunctions.LogUploadFileError(e, "Write");
        } finally {
            try {
                if (stream != null) {
                    stream.flush();
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //in the end - always release bytes as they are no longer needed
        bytes = null;

        /* when we write to disk we call the UI settings update and check the queue*/
        UIJobsUpdater.onUploadJobInfoUpdated();
        // The UI is told about the new job, and the executor is woken so that the file just
        // written can be picked up without waiting.
        UploadQueueJobExecutor.getUploadQueueJobExecutor().wakeup();
    }

    public void writeUploadToDb() {

        // The common row holds only the uid and the deleted flag. The type-specific row comes from
        // the subclass's insertUploadItem, which is saved before the common row.
        uploadCommon = new RealmUploadCommon();
        uploadCommon.setUploadUid(uploadUid);
        uploadCommon.setDeleted(isDeleted);
        insertUploadItem();
        TXLog.d(TAG, "UploadItemController.writeUploadToDb(): " + uploadCommon.getUploadUid());
        RealmUploadCommonDao.save(uploadCommon);
    }

    /**
     * Inserts the upload item to the database.
     */
    public abstract void insertUploadItem();

    /**
     * Every call draws a new random upload uid, so two items built from identical data still get
     * different uids and file names.
     */
    public void initiateExtraParams(String sessionId, String customerSessionId, String taskInstanceId,
                                    String uploadTaskId, String imageUid,
                                    ImageContextType imageContextType, boolean isDeleted, String projectName) {

        // The customer session id is stored but is not passed to constructFileName.
        String newUploadUid = UUID.randomUUID().toString();
        this.uploadUid = newUploadUid;
        this.sessionId = sessionId;
        this.customerSessionId = customerSessionId;
        this.taskInstanceId = taskInstanceId;
        this.uploadTaskId = uploadTaskId;
        imageContextTypeEnum = imageContextType;
        this.imageUid = imageUid;
        this.isDeleted = isDeleted;
        this.projectName = projectName;
    }

    /**
     * Override for logic to be run after successfully uploading an item.
     */
    public void onSuccess() {}

    @Override
    public void handleResponse(Object response) {
        TXLog.d(TAG, "handleResponse: " + fileName);
    }

    @Override
    public void handleFailure(String errorMsg) {
        TXLog.e(TAG, "handleFailure: " + fileName + " " + errorMsg);
    }
}
