/*
 * Background job that merges the files in each non-empty folder under logs/temp into one new file
 * in the upper log directory. createWork notifies the tracker listener and builds an Rx chain. For
 * every folder, mergeLogFiles creates an output file named from the folder's name and zips the
 * folder's file list with it through LogFileMerger. UnifierErrorHandler turns a failure in one
 * folder into a result, so the other folders still run, and the run ends successfully once all of
 * them have been handled.
 */
package com.melrario.event_service.feature.tracker.worker

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.melrario.event_service.application.App
import com.melrario.event_service.feature.core.UtilEventListenerHandler
import app.log.config.LogFileManager
import app.tracker.LogTracker
import app.logs.worker.LogFileMerger
import app.logs.worker.UnifierErrorHandler
import app.tracker.TrackerCallback

import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

import java.io.File

class LogUnifierWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    companion object {
        private val TAG = LogUnifierWorker::class.simpleName.toString()
        fun getTag(): String = TAG
    }

    lateinit var storageRepo: LogFileManager
    var trackListener: TrackerCallback? = null

    init {
        val component = App.appComponent
        storageRepo = component.createSettings()
        component.gson.get()
        trackListener = UtilEventListenerHandler.getEventListener(LogTracker.TAG) as TrackerCallback?
    }

    /**
     * State of one merge run, shared with LogFileMerger and UnifierErrorHandler.
     */
    inner class UnifyLogsTask {
        val outer: LogUnifierWorker get() = this@LogUnifierWorker
        /**
         * Reassigned for each folder as the chain reaches it, so a single task object is shared
         * across all folders of one run.
         */
        lateinit var outputLogFile: File
    }

    override fun onStopped() {
        Timber.d("Pre upload log processor has stopped.")
        super.onStopped()
    }

    override fun createWork(): Single<Result> {
        return try {
            if (UtilEventListenerHandler.getEventListener(LogTracker.TAG) == null) {
                Timber.e("Warning!!! set of LogSync process listener is missing!")
            }
            trackListener?.onPreExecute()
            mergeLogFiles()
        } catch (e: Throwable) {
            Timber.e("Pre upload log processor error: $e")
            // A synchronous error while building the chain still reports success, so WorkManager
            // neither retries this run nor marks it failed.
            Single.just(Result.success())
        }
    }

    private fun mergeLogFiles(): Single<Result> {
        Timber.d("Pre upload log processor is merging log files...")

        val task = UnifyLogsTask()
        return Observable.fromCallable { storageRepo.listAllFiles("logs/temp") }
            .flatMapIterable { files -> files }
            .filter { files -> files.listFiles()?.isNotEmpty() == true }
            .flatMap { file ->
                Timber.d("Searching for dir's log temp files under: ${file.path}")

                /** get upper log dir */
                val dir = storageRepo.getLogDirPath()

                /** output log file in the upper log dir, named from the temp dir's name */
                task.outputLogFile = File("${dir}/${storageRepo.createLogFileName(file.name)}")

                // createNewFile leaves an existing file of the same name untouched and just
                // returns false.
                task.outputLogFile.createNewFile()

                // Observable.just lists the folder's files immediately, when this flatMap lambda
                // runs, rather than on subscription.
                val logSources =
                    Observable.just(storageRepo.listLogFiles("logs/temp/${file.name}"))
                val logSink = Observable.just(task.outputLogFile)

                /** merge log files from temp dir to upper dir /logs */
                Observable.zip(logSources, logSink, LogFileMerger(task, file))
                    .onErrorReturn(UnifierErrorHandler(task, file))
            }
            .toList()
            .map {
                // Runs only after every folder has emitted, because toList waits for completion;
                // clearing the listener afterwards drops this worker's reference to it.
                trackListener = null
                Result.success()
            }
    }
}
