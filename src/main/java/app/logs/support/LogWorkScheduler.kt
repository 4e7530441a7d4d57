/*
 * Schedules a two-step background job: a delayed log-unifying worker, then a log-uploading worker
 * that waits for a network connection. Both run as one unique chain named by LogTracker.TAG, so a
 * new call replaces any chain still pending. The uploader receives the upload limit and the delay
 * in seconds as input data.
 */
package app.logs.support

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.tracker.LogTracker
import com.melrario.event_service.application.App
import com.melrario.event_service.feature.tracker.worker.LogUnifierWorker
import com.melrario.event_service.feature.tracker.worker.LogUploaderWorker
import java.util.concurrent.TimeUnit

object LogWorkScheduler {

    fun scheduleLogUpload(initialDelay: Long, timeUnit: TimeUnit, limit: Int) {
        val delayInMillis = timeUnit.toMillis(initialDelay)
        val currentTimeMillis = System.currentTimeMillis()
        // Rejects delays that would push the current time plus the delay to Long.MAX_VALUE. The
        // check uses subtraction so that it cannot overflow itself.
        if (Long.MAX_VALUE - currentTimeMillis <= delayInMillis) {
            throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
        }

        val logsCollectionWorkRequest = OneTimeWorkRequestBuilder<LogUnifierWorker>()
                .setInitialDelay(initialDelay, timeUnit)
                .addTag(LogUnifierWorker.getTag())
                .build()

        val logUploadConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // For example, initialDelay 2 with MINUTES gives delay_interval_sec 120.
        val chainedWorkData = workDataOf(
            "upload_logs_limit" to limit,
            "delay_interval_sec" to TimeUnit.SECONDS.convert(initialDelay, timeUnit)
        )

        val logUploadWorkRequest = OneTimeWorkRequestBuilder<LogUploaderWorker>()
            .setConstraints(logUploadConstraints)
            .addTag(LogUploaderWorker.getTag())
            .setInputData(chainedWorkData)
            .build()

        WorkManager.getInstance(App.appComponent.context())
            .beginUniqueWork(LogTracker.TAG, ExistingWorkPolicy.REPLACE, logsCollectionWorkRequest)
            .then(logUploadWorkRequest)
            .enqueue()
    }
}
