/*
 * Backs a camera settings screen with blur prevention and leveler toggles, a puzzle-mode switch
 * and an overlap opacity slider, each mirrored into Preferences as it changes. initialize must
 * follow attachView, since it reads metadataRealm to decide which settings the device and project
 * support and loads the task's puzzle-mode flag. Toggle callbacks store preferences and report to
 * analytics, and the opacity callback recolors the slider track. onCleared logs toggles that
 * changed since initialize and removes the puzzle observer under the same condition that added it.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Application
import android.content.res.ColorStateList
import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.dao.RealmTaskDao
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback
import app.camera.sensor.AccelerometerSensor
import app.camera.sensor.GyroscopeSensor

class CameraSettingsViewModel(application: Application = TXApp.appContext) : BaseViewModel(application) {

    /**
     * Preference values captured in initialize; onCleared compares the final toggle states against
     * them to decide whether to log.
     */
    var initialBlurPreventionSetting: Boolean = false
    var initialLevelerSetting: Boolean = false

    val isBlurPreventionSupported = ObservableBoolean(true)
    val isBlurPreventionEnabled = ObservableBoolean(preferences.isBlurPreventionEnabled).apply {
        // Fires only when set changes the value. The stored preference is on only if the toggle is
        // on and the device supports it; with support false, the toggle can show true while false
        // is stored.
        addOnPropertyChangedCallback {
            // when setting value is false we declare it as user choice
            // when setting is true but not supported on device we set false
            preferences.isBlurPreventionEnabled = it && isBlurPreventionSupported.get()
            MixpanelFunctions.updateCameraSettings(
                SettingType.BLUR_PREVENTION.name,
                if (preferences.isBlurPreventionEnabled) "ON" else "OFF"
            )
        }
    }

    val isLevelerSupported = ObservableBoolean(true)
    val isLevelerEnabled = ObservableBoolean(true).apply {
        // Same rule as blur prevention, checked against isLevelerSupported.
        addOnPropertyChangedCallback {
            // when setting value is false we declare it as user choice
            // when setting is true but not supported on device we set false
            preferences.isLevelerEnabled = it && isLevelerSupported.get()
            MixpanelFunctions.updateCameraSettings(
                SettingType.LEVELER.name,
                if (preferences.isLevelerEnabled) "ON" else "OFF"
            )
        }
    }

    val imagesCount: MutableLiveData<Int> = MutableLiveData(0)
    var puzzleModeTaskFlag: PuzzleModeStatus = PuzzleModeStatus.OFF
    var puzzleModeFeatureFlag = false
    /**
     * The lambda refers to isPuzzleModeEnabled, declared below; it only runs once
     * canEditPuzzleMode is observed, and then on each imagesCount emission. It also forces
     * isPuzzleModeEnabled from the two flags; editing is allowed only for OPTIONAL with at most
     * one image, so imagesCount 2 gives false.
     */
    private val _canEditPuzzleMode: LiveData<Boolean> =
        Transformations.map(imagesCount) { imagesCount ->
            var allowEdit = false
            if (!puzzleModeFeatureFlag) {
                isPuzzleModeEnabled.value = false
            } else {
                when (puzzleModeTaskFlag) {
                    PuzzleModeStatus.OFF -> {
                        isPuzzleModeEnabled.value = false
                    }
                    PuzzleModeStatus.ON -> {
                        isPuzzleModeEnabled.value = true
                    }
                    PuzzleModeStatus.OPTIONAL -> {
                        // For OPTIONAL the user's stored choice is kept, and the observer
                        // registered in initialize writes later changes back.
                        isPuzzleModeEnabled.value = preferences.isPuzzleModeEnabled
                        allowEdit = imagesCount <= 1
                    }
                }
            }
            allowEdit
        }

    /**
     * Persists each isPuzzleModeEnabled change; attached with observeForever, so it stays active
     * until onCleared removes it.
     */
    private val puzzleModeEnabledObserver = object : Observer<Boolean> {
        override fun onChanged(it: Boolean) {
            preferences.isPuzzleModeEnabled = it
        }
    }

    val isPuzzleModeEnabled = MutableLiveData(true)
    val canEditPuzzleMode: LiveData<Boolean> = _canEditPuzzleMode
    /**
     * From API 23 the overload resolves the color against the app theme; older releases only have
     * the theme-less call.
     */
    private val sliderActiveTrackColorState = application.run {
        val color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColorStateList(R.color.turquoise_blue, theme)
        } else {
            resources.getColorStateList(R.color.turquoise_blue)
        }
        color
    }

    var trackColorActive = MutableLiveData(getSlidersTrackColorWithOpacity())

    /**
     * Persists the opacity before recomputing the track color, because
     * getSlidersTrackColorWithOpacity reads the preference rather than the new value.
     */
    val puzzleModeOverlapOpacity = ObservableFloat(preferences.puzzleModeOverlapOpacity).apply {
        addOnPropertyChangedCallback { value ->
            preferences.puzzleModeOverlapOpacity = value
            trackColorActive.value = getSlidersTrackColorWithOpacity()
        }
    }

    /**
     * Scales the stored opacity fraction to an alpha byte, truncating: 0.5 becomes 127.
     */
    private fun getSlidersTrackColorWithOpacity(): ColorStateList {
        return sliderActiveTrackColorState.withAlpha(
            (preferences.puzzleModeOverlapOpacity * 255).toInt()
        )
    }


    fun initialize(taskId: String) {
        val camSensors = arrayOf(GyroscopeSensor(), AccelerometerSensor())
        // The first available sensor, gyroscope checked before accelerometer, decides device
        // support.
        val libSensor = camSensors.firstOrNull { it.isSensorAvailable(context) }

        val isDeviceSensorSupported = libSensor != null
        val fromKtx = metadataRealm.where(MetaLevelerConfiguration::class.java).findFirst()

        // Without a stored leveler configuration, isLevelerSupported keeps its default true.
        if (fromKtx != null) {
            isLevelerSupported.set(fromKtx.isSettingsConfigurationEnabled && fromKtx.isFeatureEnabled && isDeviceSensorSupported)
        }

        // Blur prevention needs a gyroscope-based sensor; with no sensor it is unsupported.
        isBlurPreventionSupported.set(libSensor?.isGyroscopeBased ?: false)

        //set supported settings as selected
        isLevelerEnabled.set(preferences.isLevelerEnabled)
        // Support is set before these values because the change callbacks store a setting as on
        // only when it is supported.
        isBlurPreventionEnabled.set(preferences.isBlurPreventionEnabled)

        initialBlurPreventionSetting = preferences.isBlurPreventionEnabled
        initialLevelerSetting = preferences.isLevelerEnabled

        // An empty taskId skips puzzle-mode setup, leaving the flags at OFF and false.
        if (taskId.isNotEmpty()) {
            val task = RealmTaskDao.findById(metadataRealm, taskId)
            puzzleModeTaskFlag = task.preferences.puzzleMode
            puzzleModeFeatureFlag = preferences.puzzleModeFeatureFlagOfCurrentTask
            // onCleared removes the observer by re-checking these same two flags.
            if (puzzleModeFeatureFlag && puzzleModeTaskFlag == PuzzleModeStatus.OPTIONAL) {
                isPuzzleModeEnabled.value = preferences.isPuzzleModeEnabled
                isPuzzleModeEnabled.observeForever(puzzleModeEnabledObserver)
            }
        }
    }

    override fun onCleared() {
        // Logs once, with both final states, when either toggle differs from its value at
        // initialize.
        if (initialBlurPreventionSetting != isBlurPreventionEnabled.get() || initialLevelerSetting != isLevelerEnabled.get()) {
            LogsFunctionsK.logEventCameraSettingsChanged(
                isBlurPreventionEnabled.get(),
                isLevelerEnabled.get()
            )
        }
        if (puzzleModeFeatureFlag && puzzleModeTaskFlag == PuzzleModeStatus.OPTIONAL) {
            isPuzzleModeEnabled.removeObserver(puzzleModeEnabledObserver)
        }

        super.onCleared()
    }

    enum class SettingType {
        BLUR_PREVENTION, LEVELER
    }
}
