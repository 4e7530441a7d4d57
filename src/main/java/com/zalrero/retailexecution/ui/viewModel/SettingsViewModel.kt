/*
 * Backs the settings screen with observable fields for data binding. attachView registers
 * preference subscriptions that fill the project name and last sync date, and records the Wi-Fi
 * baseline. The Wi-Fi-only toggle writes each change back to preferences, logs it and wakes the
 * upload queue executor. refreshMetadata wraps the full metadata request in a Single that drives
 * isRefreshing. onCleared drops the subscriptions and logs a settings-changed event when either
 * toggle differs from its baseline.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.logging.LogsConstants
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.auth.RealmUserProjects
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler
import com.zalrero.retailexecution.ui.interfaces.PreferencesSubscriber
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class SettingsViewModel(application: Application) : BaseViewModel(application), PreferencesSubscriber {

    /**
     * Locale.US keeps digits and separators fixed whatever the device locale; the pattern gives
     * day/month/year and then 24-hour time.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)

    /**
     * Baselines that onCleared compares the toggles against; only initialWifiSetting is assigned
     * here, in attachView.
     */
    var initialLocationServiceSetting = false
    var initialWifiSetting = false

    val projectName = ObservableField<String>()
    val lastSyncDate = ObservableField<String>()

    val isRefreshing = ObservableBoolean(false)
    val areLocationServicesEnabled = ObservableBoolean(false)

    /**
     * Seeded from the stored preference, and the callback runs on each set: it persists the value,
     * logs it with the settings screen as source, and wakes the upload queue executor.
     */
    val isOnlyWifiUploadEnabled = ObservableBoolean(preferences.isWifiOnly).apply {
        addOnPropertyChangedCallback {
            preferences.isWifiOnly = it
            LogsFunctions.logSwitchApplicationSettings(LogsConstants.appSettingsSwitch.UPLOAD_WIFI_ONLY,
                    LogsConstants.SWITCH_CHANGED_SOURCE.SETTINGS, it)
            UploadQueueJobExecutor.getUploadQueueJobExecutor().wakeup(true)
        }
    }

    /**
     * Holds the subscriptions made by registerPreference until onCleared clears them.
     */
    override val subscriptionContainer = PreferencesSubscriber.SubscriptionsContainer()

    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)
        // Re-run when the project name preference changes; projectName becomes null when
        // preferences.getProject() returns null.
        registerPreference(preferences.getKey(Preferences::projectName)) { projectName.set(preferences.getProject()?.displayName) }
        // lastSyncDate is read as epoch milliseconds and formatted with dateFormat.
        registerPreference(preferences.getKey(Preferences::lastSyncDate)) { lastSyncDate.set(dateFormat.format(Date(preferences.lastSyncDate))) }
        initialWifiSetting = preferences.isWifiOnly
    }

    /**
     * Clearing the subscriptions first stops preference callbacks from writing into a cleared
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptionContainer.clearSubscriptions()

        // Logs only a net change, so switching a toggle off and back on before leaving produces no
        // event.
        if (initialLocationServiceSetting != areLocationServicesEnabled.get() || initialWifiSetting != isOnlyWifiUploadEnabled.get()) {
            LogsFunctionsK.logEventApplicationSettingsChanged(areLocationServicesEnabled.get(), isOnlyWifiUploadEnabled.get())
        }
    }

    /**
     * Single.create defers the body until subscription, so isRefreshing flips and logging starts
     * only then, once per subscriber. setDisposable ties the inner request to the returned Single,
     * so disposing it cancels the request, and both callbacks run on the main thread.
     */
    fun refreshMetadata(): Single<RealmUserProjects> {
        return Single.create<RealmUserProjects> { emitter ->
                isRefreshing.set(true)
                LogsFunctions.logEventRefreshMetaDataStarted(null, true)
                val start = System.currentTimeMillis()
                emitter.setDisposable(ProjectsRequestHandler.getFullMetadata()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            isRefreshing.set(false)
                            // Whole seconds are truncated, so 2900 ms is logged as 2.
                            val duration = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - start)
                            LogsFunctionsK.logEventRefreshMetaData(true, duration)
                            MixpanelFunctions.trackSyncMetadata(true, duration)
                            emitter.onSuccess(result)
                        }, { throwable ->
                            isRefreshing.set(false)
                            // The error reaches the subscriber before the failure is logged.
                            emitter.onError(throwable)
                            LogsFunctionsK.logEventRefreshMetaDataFailed(throwable, true)
                        }))
            }
    }

}
