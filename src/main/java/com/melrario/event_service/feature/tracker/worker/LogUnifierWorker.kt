package com.melrario.event_service.feature.tracker.worker

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.melrario.event_service.application.App
import com.melrario.event_service.feature.core.UtilEventListenerHandler
import app.log.config.LogFileManager
import app.tracker.LogTracker
import com.melrario.event_service.feature.tracker.OnTrackEventListener
import com.melrario.event_service.util.di.component.DaggerAppComponent

import io.reactivex.Observable
import io.reactivex.Single

import q.a.a.a_4 as Logger

import java.io.File

/**
 * Merges the files in each non-empty dir under logs/temp into one file in the upper log dir.
 */
class LogUnifierWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    companion object {
        private val TAG = LogUnifierWorker::class.simpleName.toString()
        fun getTag(): String = TAG
    }

    lateinit var storageRepo: LogFileManager
    var trackListener: OnTrackEventListener? = null

    init {
        val component = App.component as DaggerAppComponent
        storageRepo = component.logFileManager()
        component.gsonProvider.get()
        trackListener = UtilEventListenerHandler.getEventListener(LogTracker.tag()) as OnTrackEventListener?
    }

    override fun onStopped() {
        Logger.a("Pre upload log processor has stopped.")
        super.onStopped()
    }

    override fun createWork(): Single<Result> {
        return try {
            // Only a warning; with no listener, callbacks are skipped for this run.
            if (UtilEventListenerHandler.getEventListener(LogTracker.tag()) == null) {
                Logger.b("Warning!!! set of LogSync process listener is missing!")
            }
            trackListener?.onPreExecute()
            mergeLogFiles()
        } catch (e: Throwable) {
            Logger.b("Pre upload log processor error: $e")
            // Errors thrown while building the chain still report success, so this run is not
            // retried.
            Single.just(Result.success())
        }
    }

    private fun mergeLogFiles(): Single<Result> {
        Logger.a("Pre upload log processor is merging log files...")

        lateinit var outputLogFile: File
        // Temp dirs with no entries, or that cannot be listed, are skipped.
        return Observable.fromCallable { storageRepo.listAllFiles("logs/temp") }
            .flatMapIterable { files -> files }
            .filter { files -> files.listFiles()?.isNotEmpty() == true }
            .flatMap { file ->
                Logger.a("Searching for dir's log temp files under: ${file.path}")

                /** get upper log dir */
                val dir = storageRepo.logDir

                /** output log file in the upper log dir, named from the temp dir's name */
                outputLogFile = File("${dir}/${storageRepo.createLogFileName(file.name)}")

                // The output is named after the temp dir, which is the kit's file prefix;
                // createNewFile does nothing if that file already exists.
                outputLogFile.createNewFile()

                // Zip pairs the dir's one source list with its one sink; onErrorReturn turns a
                // failing dir into a value so the other dirs still merge.
                val logSources =
                    Observable.just(storageRepo.listLogFiles("logs/temp/${file.name}"))
                val logSink = Observable.just(outputLogFile)

                /** merge log files from temp dir to upper dir /logs */
                Observable.zip(logSources, logSink, LogFileMerger(this, file))
                    .onErrorReturn(UnifierErrorHandler(this, file))
            }
            .toList()
            .map {
                // Runs once, after every dir has been handled.
                trackListener = null
                Result.success()
            }
    }
}
