package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job;

import c.e0.w;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.old_data.api.upload.queue.TXJobCreator;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadItemControllerFactory;
import com.zalrero.retailexecution.util.Preferences;

import d.e.a.a.a;
import d.e.a.a.f_2;
import d.e.a.a.h_2;
import d.e.a.a.k.e.b_2;

/**
 * Lazily created shared instance that schedules upload-queue jobs so that at most one is pending
 * or running.
 */
public class UploadQueueJobExecutor {
    public static UploadQueueJobExecutor uploadQueueJobExecutor;
    public Preferences preferences;

    {
        preferences = new Preferences();
    }

    /**
     * Returns on the first upload-queue request whose c_4 is 1. Requests with any other value that
     * are met before it are cancelled and removed.
     */
    private synchronized boolean arePendingJobs() {
        for (h_2 jobRequest : f_2.c().a()) {
            if (jobRequest.a_4.b.equals(TXJobCreator.JobTypes.UPLOAD_QUEUE.toString())) {
                if (jobRequest.a_4.c_4 == 1L) {
                    return true;
                } else {
                    LogsFunctions.logUploadDebug("arePendingJobs", "upload queue job canceled");
                    jobRequest.a();
                    f_2.c().a(jobRequest.a_4.a);
                }
            }
        }
        return false;
    }

    private synchronized boolean arePendingUploads() {
        UploadItemControllerFactory uploadItemControllerFactory = new UploadItemControllerFactory();
        return uploadItemControllerFactory.arePendingUploads();
    }

    private synchronized boolean canWake() {
        boolean areJobsRunning = areJobsRunning();
        boolean arePendingJobs = arePendingJobs();
        boolean arePendingUploads = arePendingUploads();

        // Wakes only when no job is running, none is pending and something is left to upload.
        boolean canWake = (!areJobsRunning && !arePendingJobs && arePendingUploads);
        LogsFunctions.logUploadDebug("canWake", String.format("canWake: %b | areJobsRunning: %b | arePendingJobs: %b | arePendingUploads: %b", canWake, areJobsRunning, arePendingJobs, arePendingUploads));

        return canWake;
    }

    private h_2.d_2 getNetworkType() {
        return preferences.isWifiOnly() ? h_2.d_2.UNMETERED : h_2.d_2.CONNECTED;
    }

    public static UploadQueueJobExecutor getUploadQueueJobExecutor() {
        if (uploadQueueJobExecutor == null) {
            uploadQueueJobExecutor = new UploadQueueJobExecutor();
        }

        return uploadQueueJobExecutor;
    }

    public synchronized boolean areJobsRunning() {
        for (a job : f_2.c().b()) {
            if (job instanceof UploadQueueJob && !(job.isFinished()) && !((UploadQueueJob) job).isJobDone()) {
                return true;
            }
        }
        return false;
    }

    public synchronized void pauseAllJobs() {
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
            // Requests are cancelled and removed first, so canWake no longer sees them as pending.
            for (h_2 jobRequest : f_2.c().a()) {
                if (jobRequest.a_4.b.equals(TXJobCreator.JobTypes.UPLOAD_QUEUE.toString())) {
                    jobRequest.a();
                    f_2.c().a(jobRequest.a_4.a);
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
        final b_2 networkType = new b_2();
        networkType.a.put("network_type", getNetworkType().name());

        h_2.c_2 jobRequestBuilder = new h_2.c_2(TXJobCreator.JobTypes.UPLOAD_QUEUE.toString());
        // Passes intervalMs and intervalMs + 1, for example 60000 and 60001. The default of 1
        // passes 1 and 2.
        jobRequestBuilder.a(intervalMs, intervalMs + 1);
        h_2.b_2 backoffPolicy = h_2.b_2.EXPONENTIAL;
        // Checks the 60 000 ms backoff against the "backoffMs must be > 0" message before it is
        // used with the exponential policy.
        w.a(60000L, "backoffMs must be > 0");
        jobRequestBuilder.e = 60000L;
        if (backoffPolicy == null) {
            throw new NullPointerException();
        }
        jobRequestBuilder.f = backoffPolicy;
        jobRequestBuilder.i = false;
        jobRequestBuilder.j = false;
        jobRequestBuilder.l = getNetworkType();
        jobRequestBuilder.h = true;
        jobRequestBuilder.a(true);
        jobRequestBuilder.m = new b_2(networkType);
        jobRequestBuilder.a().g();
    }
}
