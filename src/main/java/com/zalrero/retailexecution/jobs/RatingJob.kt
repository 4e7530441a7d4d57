package com.zalrero.retailexecution.jobs

import com.zalrero.retailexecution.ui.dialog.RatingDialogHandler

import com.evernote.android.job.Job

/**
 * [RatingJob] is a [Job] that will always enable the Rating Dialog, even when it was
 * already enabled.
 */
open class RatingJob : Job() {
    /**
     * This always returns SUCCESS, so the job never asks the job framework to reschedule it.
     */
    public override fun onRunJob(params: Job.Params): Job.Result {
        RatingDialogHandler.enableRating()
        return Job.Result.SUCCESS
    }
}
