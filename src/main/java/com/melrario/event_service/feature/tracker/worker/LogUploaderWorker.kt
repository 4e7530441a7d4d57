/*
 * Background job that uploads up to a limited number of files from the logs folder and then
 * schedules its own next run. For each file, uploadLogs uploads it and zips the response with the
 * file into UploadSuccessHandler. UploadErrorHandler turns a failed upload into a value, so the
 * remaining files still go. After every file is handled, the job reschedules, reports success and
 * drops the listener. createWork attaches onPostExecute to the end of the chain and maps
 * synchronous failures to a retry.
 */
package com.melrario.event_service.feature.tracker.worker

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.melrario.event_service.application.App
import com.melrario.event_service.feature.core.UtilEventListenerHandler
import app.log.config.LogFileManager
import app.tracker.LogTracker
import app.tracker.TrackerCallback
import app.logs.upload.LogRequest
import app.logs.upload.LogUploadResponse
import app.logs.upload.LogUploader
import app.logs.support.LogWorkScheduler
import app.logs.worker.UploadErrorHandler
import app.logs.worker.UploadSuccessHandler

import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

import java.io.File
import java.util.concurrent.TimeUnit

class LogUploaderWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    companion object {
        /**
         * The tag is taken from LogTracker's class name rather than from this worker's.
         */
        private val TAG = LogTracker::class.simpleName.toString()
        fun getTag(): String = TAG
    }

    /**
     * With a minimum of one, an empty folder is filtered out; toList then emits an empty list, and
     * the map step still reschedules the next upload.
     */
    private val minFileCount: Int = 1
    var retryStatusCodes = intArrayOf(400, 413, 403, 404, 409)

    private lateinit var remoteRepo: LogUploader
    lateinit var storageRepo: LogFileManager
    var trackListener: TrackerCallback? = null

    init {
        val component = App.appComponent
        storageRepo = component.createSettings()
        remoteRepo = LogUploader(component.apiService.get())
        component.gson.get()
        trackListener = UtilEventListenerHandler.getEventListener(LogTracker.TAG) as TrackerCallback?
    }

    /**
     * One file's upload, as UploadSuccessHandler and UploadErrorHandler see it.
     */
    inner class UploadLogsTask {
        val outer: LogUploaderWorker get() = this@LogUploaderWorker
    }

    override fun onStopped() {
        Timber.d("LogSync stopped.")
        super.onStopped()
    }

    override fun createWork(): Single<Result> {
        return try {
            // Runs once the chain has finished, after the files have been sent.
            val listener = trackListener
            uploadLogs().doFinally { listener?.onPostExecute() }
        } catch (e: Throwable) {
            trackListener?.onError(e)
            Timber.e("LogSync error: ${e.message}")
            trackListener?.onPostExecute()
            Single.just(Result.retry())
        }
    }

    private fun uploadLogs(): Single<Result> {
        Timber.d("LogSync is uploading logs...")

        // Safe casts fall back to the defaults when a key is absent or stored with another type;
        // for example, a delay given as the Int 30 yields 60 seconds.
        val limit: Int = (inputData.keyValueMap["upload_logs_limit"] as? Int) ?: 500
        val delay: Long = (inputData.keyValueMap["delay_interval_sec"] as? Long) ?: 60L

        // Errors inside one file's upload are absorbed by its onErrorReturn, so only failures such
        // as listing the folder reach doOnError and fail the chain; each handler gets its own
        // UploadLogsTask.
        return Observable.fromCallable { storageRepo.listLogFiles("logs").take(limit) }
            .filter { files -> files.size >= minFileCount }
            .flatMapIterable { files -> files }
            .flatMap { file ->
                Observable.zip(Observable.just(file), uploadFile(file).toObservable(), UploadSuccessHandler(UploadLogsTask(), file))
                    .onErrorReturn(UploadErrorHandler(UploadLogsTask(), file))
            }
            .doOnNext { Timber.d("Next log file to upload: ${it.name}") }
            .doOnError { Timber.e("Fatal error occurred : ${it.message}, we'll retry later...") }
            .toList()
            .map {
                // The next run reuses the same limit and waits the delay in seconds, whether or
                // not any file was uploaded this time.
                LogWorkScheduler.scheduleLogUpload(delay, TimeUnit.SECONDS, limit)
                trackListener?.onSuccess()
                trackListener = null
                Result.success()
            }
    }

    private fun uploadFile(file: File): Single<LogUploadResponse> {
        Timber.d("Prepare to upload: ${file.name}...")

        // The non-null cast needs a registered listener; deferred, its failure reaches
        // onErrorReturn and fails just this file rather than the whole stream.
        return Single.defer {
            val trackEventListener = UtilEventListenerHandler.getEventListener(LogTracker.TAG) as TrackerCallback
            val request = trackEventListener.onRequest(file.name, LogRequest())

            remoteRepo.upload(request, file)
        }
    }
}
