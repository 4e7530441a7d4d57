/*
 * Registers event kits in KitRegistry, schedules periodic log uploads, and stores the installation
 * uid in shared preferences. Callers attach kits with attachKits before calling connect. Otherwise
 * connect also drops the listener that addListener stored under TAG. The interval, time unit and
 * upload limit given at construction pass unchanged to LogWorkScheduler.
 */
package app.tracker

import androidx.work.WorkManager
import app.kit.registry.EventKit
import app.kit.registry.KitRegistry
import app.log.eventsink.EventSinkLogger
import app.logs.support.LogWorkScheduler
import com.melrario.event_service.application.App
import com.melrario.event_service.feature.core.Util
import com.melrario.event_service.feature.core.UtilEventListenerHandler
import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import java.util.concurrent.TimeUnit

class LogTracker constructor(
    var repeatInterval: Long,
    var timeUnit: TimeUnit,
    var uploadLogsLimit: Int
) : Util(), TrackerComponent {
    private val tagName = LogTracker::class.simpleName.toString()

    /**
     * This is computed the same way as the companion TAG, so the listener key and the unique work
     * name match.
     */
    override val TAG: String get() = tagName

    fun addListener(listener: TrackerCallback) {
        UtilEventListenerHandler.addEventListener(TAG, listener)
    }

    fun attachKits(vararg kits: EventKit) {
        for (kit in kits) {
            KitRegistry.register(kit.TAG, kit)
            // The kit is already registered at this point, so a kit of another type is still kept;
            // this check only logs an error.
            if (kit !is LogglyLogger && kit !is EventSinkLogger) {
                timber.log.Timber.e(
                    "Do no create ${kit::class.simpleName} directly from inheriting KitLogger class, use CustomLogger instead!"
                )
            }
            timber.log.Timber.d("${kit::class.simpleName} is attached to tracker!")
        }
    }

    // Schedules the periodic log upload; without any attached kit the work is cancelled and this fails.
    fun connect() {
        if (KitRegistry.isEmpty()) {
            WorkManager.getInstance(
                App.appComponent
                    .context()
            )
                .cancelUniqueWork(TAG)
            UtilEventListenerHandler.removeEventListener(TAG)

            throw Exception("Traxer is not initialized with any Kit")
        }
        LogWorkScheduler.scheduleLogUpload(
            repeatInterval,
            timeUnit,
            uploadLogsLimit
        )
    }

    fun saveInstallationUid(installationUid: String) {
        val settings = App.appComponent.createSettings()
        val editor = settings.sharedPref.edit()
        editor.putString("log_installation_uid", installationUid)
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // reporting no failure to the caller.
        editor.apply()
    }

    companion object {
        val TAG = LogTracker::class.simpleName.toString()
    }
}
