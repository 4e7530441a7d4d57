/*
 * Drains the upload queue as a background job. onRunJob pulls controllers one at a time from a
 * single UploadItemControllerFactory, sends each file and routes the outcome to success cleanup, a
 * soft or hard retry, a fatal retry or a recovery upload. Per-file counters live in UploadInfo
 * records held by the factory, which also keeps a blacklist of items that ran out of soft retries.
 * The loop stops when the factory has no more items or shouldTerminate fires. The job then sets
 * isDone and asks the executor for the next run, one minute later if anything is blacklisted.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job;

import com.zalrero.retailexecution.logging.ClientEventFunctions;
import com.zalrero.retailexecution.logging.LogsConstantsK;
import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.logging.LogsFunctionsK;
import com.zalrero.retailexecution.model.dao.RealmUploadCommonDao;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadInfo;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadItemController;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadItemControllerFactory;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadState;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.UploadItemErrorAction;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.UploadItemErrorManager;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.errorhandler.HttpErrorHandler;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.errorhandler.UploadLogger;
import com.zalrero.retailexecution.remote.RecoveryHandler;
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.FileUtils;
import com.zalrero.retailexecution.util.NetworkUtil;
import com.zalrero.retailexecution.util.Preferences;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class UploadQueueJob extends Job {
    public static final String NETWORK_TYPE = "network_type";
    /**
     * Set only at the end of onRunJob. The executor reads it through isJobDone, so a job that has
     * left its loop stops counting as running even though the library has not yet marked it
     * finished.
     */
    public boolean isDone = false;
    /**
     * Checked through shouldTerminate and wasNetworkConditionChange before every item, so the
     * authorization, pause and Wi-Fi-only settings are read again on each pass.
     */
    public Preferences preferences = new Preferences();

    /**
     * Counts the files in one subdirectory of the uploads directory for the status log. Any
     * exception is logged as a warning and reported as 0, so building the status line cannot fail
     * the run.
     */
    private int getDirFileCount(String directoryName) {
        try {
            return FileUtils.getDirectoryFilesNum(FileUtils.getUploadsDirName() + "/" + directoryName);
        } catch (Exception e) {
            LogsFunctionsK.logUploadWarning("exception_DirFileCount", e);
        }

        return 0;
    }

    /**
     * Reads the network type the job was scheduled with from its extras.
     *
     * @return network type, e.g. {@code UNMETERED} or {@code CONNECTED}, or null for any other value
     */
    private JobRequest.NetworkType getNetworkType() {
        final String networkType;

        Job.Params params = getParams();
        PersistableBundleCompat bundle = params.getExtras();
        Object rawNetworkType = bundle.get(NETWORK_TYPE);
        // A missing key or a value that is not a String gives null. wasNetworkConditionChange then
        // reports a change under either preference, which ends the loop before the first item.
        if (rawNetworkType instanceof String) {
            networkType = (String) rawNetworkType;
        } else {
            networkType = null;
        }

        if (JobRequest.NetworkType.CONNECTED.name().equals(networkType)) {
            return JobRequest.NetworkType.CONNECTED;
        } else if (JobRequest.NetworkType.UNMETERED.name().equals(networkType)) {
            return JobRequest.NetworkType.UNMETERED;
        } else {
            return null;
        }
    }

    /**
     * Maps the controller's last Retrofit error to an action through a fresh
     * UploadItemErrorManager. onRunJob switches on the action's ordinal, so the enum's order
     * decides which branch runs.
     */
    private UploadItemErrorAction getNextActionAfterError(UploadItemController uploadItemController) {
        UploadItemErrorManager uploadItemErrorManager = new UploadItemErrorManager();
        return uploadItemErrorManager.
                getUploadItemErrorAction(uploadItemController.getRetrofitError());
    }

    /**
     * Builds one line such as "image: 3 | scene: 0 | ..." with the file count of each of five
     * upload subdirectories, and logs it at the start of every run.
     */
    private void logUploadItemsStatus() {
        String imageDir = "image";
        String sceneDir = "scene";
        String taskListDir = "store-task-list";
        String sessionDir = "session";
        String endVisitDir = "end-visit-feedback";
        String output = new StringBuilder(imageDir + ": ").append(getDirFileCount(imageDir)).append(" | ").toString();
        output += sceneDir + ": " + getDirFileCount(sceneDir) + " | ";
        output += taskListDir + ": " + getDirFileCount(taskListDir) + " | ";
        output += sessionDir + ": " + getDirFileCount(sessionDir) + " | ";
        output += endVisitDir + ": " + getDirFileCount(endVisitDir) + " | ";

        LogsFunctions.logUploadItemsStatus(output);
    }

    /**
     * Records an upload as data loss, logs a client event, deletes the file and removes its upload info.
     */
    private void onUploadFatalError(final UploadItemController uploadItemController, final UploadItemControllerFactory uploadItemControllerFactory, final UploadInfo uploadInfo, final Map<String, Object> logDetails) {
        uploadItemController.logUpload(LogsConstantsK.UploadStage.DATA_LOSS, uploadInfo, logDetails);
        ClientEventFunctions.createClientEventDataLoss(uploadItemController.getFileName(), uploadItemController);
        uploadItemController.deleteFile();
        // The file name is still readable after deleteFile because it comes from the controller,
        // not from the file. Removing the upload info also drops the item's retry counters.
        uploadItemControllerFactory.removeUploadInfo(uploadItemController.getFileName());
    }

    /**
     * When an upload is successful, we must remove the traces of this upload from our records.
     * 1) Remove item from list of failed items
     * 2) Remove item upload info
     * 3) Do type specific stuff
     * 4) Delete file from disk
     * 5) Mark the upload as finished and update the last sync date
     */
    private void onUploadSuccessful(UploadItemControllerFactory uploadItemControllerFactory, UploadItemController uploadItemController, UploadInfo uploadInfo) {
        uploadItemController.logUpload(LogsConstantsK.UploadStage.SUCCESS, uploadInfo, null);
        uploadItemControllerFactory.removeBlackListItem(uploadItemController.getFileName());
        uploadItemControllerFactory.removeUploadInfo(uploadItemController.getFileName());
        uploadItemController.onSuccess();
        uploadItemController.deleteFile();
        updateDbAfterUpload(uploadItemController);
        updateLatestSyncDate();
    }

    /**
     * All five conditions are evaluated every time, with no short-circuit, so the debug log can
     * show each value. Any one of them ends the loop before the next item is taken. Items not yet
     * reached are left on disk.
     */
    private boolean shouldTerminate() {
        boolean authorized = preferences.isAuthorized();
        boolean uploadPaused = preferences.isUploadPaused();
        boolean networkChangeOccurred = wasNetworkConditionChange();
        boolean isCanceled = isCanceled();
        boolean isOnline = NetworkUtil.isOnline();

        if (!authorized || uploadPaused || networkChangeOccurred || isCanceled || !isOnline) {
            LogsFunctions.logUploadDebug("shouldTerminate", String.format("authorizes: %b | isUploadPaused: %b | wasNetworkConditionChanged: %b | isCanceled:  %b | isOnline: %b", authorized, uploadPaused, networkChangeOccurred, isCanceled, isOnline));
            return true;
        }

        return false;
    }

    private void updateDbAfterUpload(UploadItemController uploadItemController) {
        // Marks the upload's database record FINISHED by its uid. It is called after a success and
        // after the fatal-retry branch, not after soft or hard retries.
        RealmUploadCommonDao.updateUploadState(UploadState.FINISHED, uploadItemController.getUploadUid());
    }

    /**
     * Stores the current Unix timestamp as the last upload date. It is static and builds its own
     * Preferences, so it needs no job instance.
     */
    public static void updateLatestSyncDate() {
        long unixTimeStamp = DateUtils.getCurrentUnixTimeStamp();
        Preferences preferences = new Preferences();
        preferences.setLastUploadDate(unixTimeStamp);
    }

    /**
     * Sends the file through RecoveryHandler instead of the normal upload call. A success or a 409
     * logs SUCCESS, raises an upload-rejected client event and removes the file and its info. A
     * fatal code records data loss, and any other failing code goes to retry. Exceptions are split
     * by their cause, as below.
     */
    private void uploadToRecovery(UploadItemControllerFactory uploadItemControllerFactory, UploadItemController uploadItemController, final String uploadFileName, UploadInfo uploadInfo) {
        UploadLogger uploadLogger = new UploadLogger();
        Map<String, Object> logDetails = new HashMap<>();
        try {
            RecoveryHandler recoveryHandler = new RecoveryHandler(uploadItemController);
            Response accessKeyResponse = recoveryHandler.uploadFile();
            logDetails.putAll(uploadLogger.getLogDetails(accessKeyResponse));
            // A 409 response is treated like a successful upload
            if (accessKeyResponse.isSuccessful() || accessKeyResponse.code() == 409) {
                uploadItemController.logUpload(LogsConstantsK.UploadStage.SUCCESS, uploadInfo, logDetails);
                ClientEventFunctions.createClientEventUploadRejected(uploadFileName, uploadItemController);
                uploadItemController.deleteFile();
                uploadItemControllerFactory.removeUploadInfo(uploadFileName);
            } else {
                // This check comes before isFatalError, so a 403 while the recovery access key is
                // empty is always retried, whatever isFatalError says about 403.
                if (accessKeyResponse.code() == 403 && RecoveryHandler.isAccessKeyEmpty()) {
                    retry(uploadItemControllerFactory, uploadItemController, logDetails);
                } else if (HttpErrorHandler.isFatalError(accessKeyResponse.code())) {
                    onUploadFatalError(uploadItemController, uploadItemControllerFactory, uploadInfo, logDetails);
                } else {
                    retry(uploadItemControllerFactory, uploadItemController, logDetails);
                }
            }

        } catch (Throwable t) {
            // Only the cause is inspected, so a host-lookup failure wrapped inside another
            // exception counts as a network problem and is retried. Any other throwable ends in
            // onUploadFatalError.
            if (t.getCause() instanceof UnknownHostException) {
                retry(uploadItemControllerFactory, uploadItemController, logDetails);
            } else {
                String failedResultMessage = new StringBuilder("failed: ").append(t.getMessage()).toString();
                logDetails.put("message", t.getMessage());
                logDetails.put("exception", t.getCause());
                onUploadFatalError(uploadItemController, uploadItemControllerFactory, uploadInfo, logDetails);
            }
        }
    }

    /**
     * Compares the network type stored in the job's extras at scheduling time with the current
     * Wi-Fi-only preference. With Wi-Fi only, the job must have been scheduled as UNMETERED;
     * otherwise it must have been scheduled as CONNECTED. A mismatch ends the loop, and the wakeup
     * at the end of onRunJob schedules with the current requirement.
     */
    private boolean wasNetworkConditionChange() {
        JobRequest.NetworkType networkType = getNetworkType();
        if (preferences.isWifiOnly()) {
            return !JobRequest.NetworkType.UNMETERED.equals(networkType);
        } else {
            return !JobRequest.NetworkType.CONNECTED.equals(networkType);
        }
    }


    /**
     * Counts a fatal retry. On the first one the item is rejected; after three the item is uploaded to recovery.
     */
    public void fatalRetry(UploadItemControllerFactory uploadItemControllerFactory, UploadItemController uploadItemController, Map logDetails) {
        String uploadFileName = uploadItemController.getFileName();
        UploadInfo uploadInfo = uploadItemControllerFactory.getUploadInfo(uploadFileName);
        uploadInfo.incrementFatalRetryCount();
        // Example: on the first fatal error the count is 1, so the item is rejected, its info is
        // stored and REJECTED is logged. Counts 2 and 3 only increment. On the fourth the count is
        // 4, so the controller is flagged and recovery runs at once. In later runs that flag sends
        // the item straight to uploadToRecovery in onRunJob.
        if (uploadInfo.getFatalRetryCount() <= 3) {
            if (uploadInfo.getFatalRetryCount() == 1) {
                uploadItemController.rejectUploadItem();
                uploadItemControllerFactory.addUploadInfo(uploadItemController.getFileName(), uploadInfo);
                uploadItemController.logUpload(LogsConstantsK.UploadStage.REJECTED, uploadInfo, logDetails);
            }
        } else {
            LogsFunctions.logUploadDebug("job_processing", "(3) fatal_retry - upload_to_recovery");
            uploadItemController.setShouldUploadToRecovery(true);
            uploadToRecovery(uploadItemControllerFactory, uploadItemController, uploadFileName, uploadInfo);
        }
    }

    /**
     * Whether the job has finished processing the upload queue.
     */
    public boolean isJobDone() {
        return isDone;
    }

    @Override
    public Job.Result onRunJob(Job.Params params) {
        LogsFunctions.logUploadStart(DateUtils.getCurrentTimeAsString());
        logUploadItemsStatus();
        /**
         * Get a new instance of UploadItemControllerFactory for the upload queue
         */
        UploadItemControllerFactory uploadItemControllerFactory = new UploadItemControllerFactory();
        // One factory instance serves the whole run, so upload infos and blacklist entries written
        // during the loop are seen by the later items and by the blacklist check at the end. A
        // null controller ends the loop.
        UploadItemController uploadItemController = uploadItemControllerFactory.getNextUploadItemController();

        // shouldTerminate is checked before every item, including the first. A paused or
        // unauthorized app therefore uploads nothing but still reaches the rescheduling step
        // below.
        while (uploadItemController != null && !shouldTerminate()) {
            StringBuilder loggingMessage = new StringBuilder("New upload item");
            Map<String, Object> logDetails = new HashMap<>();
            String uploadFileName = uploadItemController.getFileName();
            UploadInfo uploadInfo = uploadItemControllerFactory.getUploadInfo(uploadFileName);
            // The info is marked uploading before the BEFORE log, and marked completed once
            // uploadFile returns, whatever the outcome.
            uploadInfo.updateToUploading();
            uploadItemController.logUpload(LogsConstantsK.UploadStage.BEFORE, uploadInfo, logDetails);

            if (uploadItemController.shouldUploadToRecovery()) {
                uploadToRecovery(uploadItemControllerFactory, uploadItemController, uploadFileName, uploadInfo);
            } else {
                loggingMessage.append(" -> Sending request");
                // The result is read right after this call through wasSuccessful and
                // getRetrofitError.
                uploadItemController.uploadFile();
                loggingMessage.append(" -> Request sent");
                uploadInfo.updateToCompleted();
                if (!uploadItemController.wasSuccessful()) {
                    loggingMessage.append(" -> Request failed");
                    UploadItemErrorAction nextAction = getNextActionAfterError(uploadItemController);
                    CustomRetrofitException retrofitException = uploadItemController.getRetrofitError();
                    logDetails.putAll(new UploadLogger().getLogDetails(retrofitException));

                    // Ordinal 0 goes to retry, the soft-then-hard path. Ordinal 1 goes to
                    // fatalRetry, after which the record is marked FINISHED.
                    switch (nextAction.ordinal()) {
                        case 0:
                            loggingMessage.append(" -> Upload error retry");
                            retry(uploadItemControllerFactory, uploadItemController, logDetails);
                            break;
                        case 1:
                            loggingMessage.append(" -> Upload fatal error retry");
                            fatalRetry(uploadItemControllerFactory, uploadItemController, logDetails);
                            updateDbAfterUpload(uploadItemController);
                            break;
                    }
                } else {
                    loggingMessage.append(" -> Uploaded");
                    onUploadSuccessful(uploadItemControllerFactory, uploadItemController, uploadInfo);
                }
            }

            loggingMessage.append(" -> Getting next upload item");
            LogsFunctions.logUploadItemTrace(loggingMessage.toString(), uploadItemController.getFileName(), uploadInfo.getProjectName());
            uploadItemController = uploadItemControllerFactory.getNextUploadItemController();
        }

        // isDone must be set before wakeup. areJobsRunning skips jobs whose isJobDone is true, and
        // while onRunJob runs this job is not finished to the library, so canWake would otherwise
        // count it as running and schedule nothing.
        isDone = true;
        // The delay for the next run is 1 ms to go on at once, or 60 000 ms when the factory still
        // holds blacklisted items.
        int intervalMs = 1;
        if (uploadItemControllerFactory.areItemsInBlackList()) {
            intervalMs = 60 * 1000;
        }
        LogsFunctions.logUploadEnd(DateUtils.getCurrentTimeAsString());
        UploadQueueJobExecutor.getUploadQueueJobExecutor().wakeup(intervalMs);
        // SUCCESS is returned even when the loop stopped early. Follow-up runs come from the
        // wakeup call above, not from the job's result.
        return Job.Result.SUCCESS;
    }

    /**
     * Counts a non-fatal failure on the item's UploadInfo. Counts 1 to 4 are soft: they are logged
     * and tagged SOFT_RETRY, and the file stays queued. From 5 on, the item is tagged HARD_RETRY
     * and blacklisted, which makes onRunJob delay the next run by a minute. Example: a fifth
     * counted failure gives retryCount 5, so the item is blacklisted.
     */
    public void retry(UploadItemControllerFactory uploadItemControllerFactory, UploadItemController uploadItemController, Map logDetails) {
        String uploadFileName = uploadItemController.getFileName();
        UploadInfo uploadInfo = uploadItemControllerFactory.getUploadInfo(uploadFileName);
        uploadInfo.incrementRetryCount();
        UploadInfo.Source uploadSource = UploadInfo.Source.SOFT_RETRY;
        int retryCount = uploadInfo.getRetryCount();

        if (retryCount <= 4) {
            uploadItemController.logUpload(LogsConstantsK.UploadStage.SOFT_RETRY, uploadInfo, logDetails);
            uploadInfo.setEnqueueSource(uploadSource);
        } else {
            uploadSource = UploadInfo.Source.HARD_RETRY;
            uploadInfo.setEnqueueSource(uploadSource);
            uploadItemController.logUpload(LogsConstantsK.UploadStage.HARD_RETRY, uploadInfo, logDetails);
            uploadItemControllerFactory.addToBlackList(uploadFileName);
        }
    }
}
