/*
 * Schedules upload-queue jobs with the android-job JobManager through one shared instance. Every
 * wakeup variant ends in wakeup(int). That method goes ahead only when no UploadQueueJob is still
 * working, no request starting at 1 ms is pending and the factory reports pending uploads. It then
 * schedules a request whose window starts at the given delay and whose required network follows
 * the Wi-Fi-only preference. The same network type goes into the extras, where UploadQueueJob
 * checks it. Pausing and reviving only flip the preference the running job checks; reviving also
 * wakes the queue.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.old_data.api.upload.queue.TXJobCreator;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadItemControllerFactory;
import com.zalrero.retailexecution.util.Preferences;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

public class UploadQueueJobExecutor {
    /**
     * Holds the instance returned by getUploadQueueJobExecutor, created on the first call.
     */
    public static UploadQueueJobExecutor uploadQueueJobExecutor;
    public Preferences preferences;

    {
        preferences = new Preferences();
    }

    /**
     * Returns on the first upload-queue request whose start is 1 ms. Requests with any other value that
     * are met before it are cancelled and removed.
     */
    private synchronized boolean arePendingJobs() {
        for (JobRequest jobRequest : JobManager.instance().getAllJobRequests()) {
            if (jobRequest.getTag().equals(TXJobCreator.JobTypes.UPLOAD_QUEUE.toString())) {
                // A 1 ms start is what wakeup() asks for. Delayed requests, such as the 60 000 ms
                // ones, are cancelled when met, so an immediate request can replace them.
                if (jobRequest.getStartMs() == 1L) {
                    return true;
                } else {
                    LogsFunctions.logUploadDebug("arePendingJobs", "upload queue job canceled");
                    jobRequest.cancelAndEdit();
                    JobManager.instance().cancel(jobRequest.getJobId());
                }
            }
        }
        return false;
    }

    private synchronized boolean arePendingUploads() {
        UploadItemControllerFactory uploadItemControllerFactory = new UploadItemControllerFactory();
        return uploadItemControllerFactory.arePendingUploads();
    }

    /**
     * All three checks run every time so each can be logged. arePendingJobs may cancel delayed
     * requests as a side effect even when the result is false.
     */
    private synchronized boolean canWake() {
        boolean areJobsRunning = areJobsRunning();
        boolean arePendingJobs = arePendingJobs();
        boolean arePendingUploads = arePendingUploads();

        boolean canWake = (!areJobsRunning && !arePendingJobs && arePendingUploads);
        LogsFunctions.logUploadDebug("canWake", String.format("canWake: %b | areJobsRunning: %b | arePendingJobs: %b | arePendingUploads: %b", canWake, areJobsRunning, arePendingJobs, arePendingUploads));

        return canWake;
    }

    /**
     * The same mapping is stored in the job's extras and compared again by
     * UploadQueueJob.wasNetworkConditionChange.
     */
    private JobRequest.NetworkType getNetworkType() {
        return preferences.isWifiOnly() ? JobRequest.NetworkType.UNMETERED : JobRequest.NetworkType.CONNECTED;
    }

    public static UploadQueueJobExecutor getUploadQueueJobExecutor() {
        if (uploadQueueJobExecutor == null) {
            uploadQueueJobExecutor = new UploadQueueJobExecutor();
        }

        return uploadQueueJobExecutor;
    }

    public synchronized boolean areJobsRunning() {
        for (Job job : JobManager.instance().getAllJobs()) {
            // A job counts as running only while the library has not finished it and it has not
            // set isDone. This lets an ending job schedule its own successor.
            if (job instanceof UploadQueueJob && !(job.isFinished()) && !((UploadQueueJob) job).isJobDone()) {
                return true;
            }
        }
        return false;
    }

    public synchronized void pauseAllJobs() {
        // Only the flag is set. A running job sees it through shouldTerminate before its next
        // item, and scheduled requests stay in place.
        preferences.setUploadPaused(true);
    }

    public synchronized void reviveAllJobs() {
        preferences.setUploadPaused(false);
        wakeup();
    }

    /**
     * @param cancelExisting delete pending jobs and creates a new uploadQueue Job
     */
    public synchronized void wakeup(boolean cancelExisting) {
        /**
         * Cancel existing jobs
         */
        if (cancelExisting) {
            // Every upload-queue request is cancelled, including a 1 ms one that arePendingJobs
            // would keep, so the following wakeup() is free to schedule a new one.
            for (JobRequest jobRequest : JobManager.instance().getAllJobRequests()) {
                if (jobRequest.getTag().equals(TXJobCreator.JobTypes.UPLOAD_QUEUE.toString())) {
                    jobRequest.cancelAndEdit();
                    JobManager.instance().cancel(jobRequest.getJobId());
                }
            }
        }

        wakeup();
    }

    public synchronized void wakeup() {
        wakeup(1);
    }

    public synchronized void wakeup(int intervalMs) {
        if (!canWake()) return;
        final PersistableBundleCompat networkType = new PersistableBundleCompat();
        networkType.putString("network_type", getNetworkType().name());

        JobRequest.Builder jobRequestBuilder = new JobRequest.Builder(TXJobCreator.JobTypes.UPLOAD_QUEUE.toString());
        // The window is intervalMs to intervalMs + 1. For example, that is 1 to 2 ms for an
        // immediate run, or 60 000 to 60 001 ms after a run that left blacklisted items.
        jobRequestBuilder.setExecutionWindow(intervalMs, intervalMs + 1);
        JobRequest.BackoffPolicy backoffPolicy = JobRequest.BackoffPolicy.EXPONENTIAL;
        // A 60 000 ms backoff with the exponential policy.
        jobRequestBuilder.setBackoffCriteria(60000L, backoffPolicy);
        jobRequestBuilder.setRequiresCharging(false);
        jobRequestBuilder.setRequiresDeviceIdle(false);
        jobRequestBuilder.setRequiredNetworkType(getNetworkType());
        jobRequestBuilder.setRequirementsEnforced(true);
        // Replaces an existing request with the same tag instead of adding a second one.
        jobRequestBuilder.setUpdateCurrent(true);
        // The key matches UploadQueueJob.NETWORK_TYPE, which the job reads to detect a changed
        // Wi-Fi-only setting.
        jobRequestBuilder.setExtras(networkType);
        jobRequestBuilder.build().schedule();
    }
}
