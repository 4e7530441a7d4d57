/*
 * Builds the capture configuration for the product hunt camera and publishes it through LiveData,
 * along with the leveler, flash and blur-prevention state. initialize must run first. It opens the
 * realms, emits the store task's first task and the active session's start time, and reads the
 * angle thresholds. It then registers preference listeners that re-post derived values. The
 * flashMode and isLevelerEnabled getters recompute on every read.
 */
package com.zalrero.retailexecution.producthunt.camera

import androidx.lifecycle.MutableLiveData
import androidx.camera.core.FlashMode
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.camerax.CameraPayload
import com.zalrero.retailexecution.model.SingleLiveEvent
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmMetadataPreferencesDao
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import com.zalrero.retailexecution.ui.interfaces.PreferencesSubscriber
import com.zalrero.retailexecution.ui.interfaces.RealmOwner
import com.zalrero.retailexecution.util.Preferences
import io.realm.Realm
import app.camera.config.CaptureConfiguration
import app.sensors.StabilityMonitor

class ProductHuntCameraRepository : PreferencesSubscriber,
        RealmOwner{
    /**
     * Assigned only in initialize, so reading it (or flashMode) earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraConfig: CaptureConfiguration
    var sessionStartTime: Long? = 0
    /**
     * Replaced in initialize by whether StabilityMonitor supports the device.
     */
    var isLevelerSensorEnabled = true
    val preferences = Preferences()
    val cameraConfigMutableLiveData: MutableLiveData<CaptureConfiguration> = MutableLiveData()
    /**
     * Computed once, on first read, from metadataRealm, so initRealm must already have run; a
     * missing configuration counts as enabled.
     */
    private val isLevelerEnabledInProject by lazy {
        metadataRealm
                .where(MetaLevelerConfiguration::class.java)
                .findFirst()
                ?.isFeatureEnabled
                ?: true
    }
    private val flashMode: FlashMode
        get() {
            // When lockEnabled is false, flash stays OFF whatever the preference says; when it is
            // true, isFlashOn maps to AUTO and anything else to OFF.
            val isFlashCodeEnabled = cameraConfig.lockEnabled

            if (!isFlashCodeEnabled) return FlashMode.OFF

            val isFlashOn = preferences.isFlashOn
            return if (isFlashOn) FlashMode.AUTO else FlashMode.OFF
        }
    /**
     * Checks three gates in order: sensor support, the cached project flag, then the user
     * preference, which counts only when isSettingsConfigurationEnabled is set. For example, with
     * a supported sensor, the feature enabled and that flag false, the result is true even if the
     * user switched the leveler off.
     */
    private val isLevelerEnabled: Boolean
        get() {
            if (!isLevelerSensorEnabled) return false

            // current project should have feature enabled
            if (!isLevelerEnabledInProject) return false

            // if isSettingsConfigurationEnabled is set to false, rely on project settings
            return metadataRealm
                    .where(MetaLevelerConfiguration::class.java)
                    .findFirst()
                    ?.let {
                        if (it.isSettingsConfigurationEnabled) {
                            preferences.isLevelerEnabled
                        } else true
                    }
                    ?: true
        }
    val liveTaskLiveData = SingleLiveEvent<LiveTask>()
    val liveSessionStartTimeLiveData = SingleLiveEvent<Long?>()
    /**
     * Emits only the store task's first task; if the store task or its task list is missing,
     * nothing is emitted. The value is set directly, so this must run on the main thread.
     */
    private fun setLiveTask(storeTaskId: String) {
        Realm.getDefaultInstance().close()
        realmContainer.live
        val liveStoreTask = LiveStoreTaskDao.findById(realmContainer.live, storeTaskId)
        val liveTask = liveStoreTask?.tasks?.firstOrNull()
        if (liveTask != null) {
            liveTaskLiveData.value = liveTask
        }
    }

    private fun setSessionStartTime() {
        val startSession = LiveSessionDao.findActiveSession(liveRealm)
        // Becomes null when no session is active, and that null is still posted.
        sessionStartTime = startSession?.startTime
        liveSessionStartTimeLiveData.postValue(sessionStartTime)
    }

    suspend fun initialize(cameraPayload: CameraPayload, storeTaskId: String?) {
        initRealm()

        if (storeTaskId != null) {
            setLiveTask(storeTaskId)
        }
        setSessionStartTime()

        // Falls back to a newly created thresholds object when none is stored.
        val thresholds = metadataRealm
                .where(MetaLevelerAngleThresholds::class.java)
                .findFirst()
                ?: MetaLevelerAngleThresholds.createLevelerThresholdsObject()
        // Set before cameraConfig is built, because showLevelerGuide reads isLevelerEnabled, which
        // returns false early on unsupported devices.
        isLevelerSensorEnabled = StabilityMonitor.isSupported(TXApp.appContext)
        cameraConfig = CaptureConfiguration(
                0f,
                blurPreventionEnabled = cameraPayload.motionDetectionEnabled,
                showLevelerGuide = isLevelerEnabled,
                enableFlash = true,
                showFocusMarker = true,
                isExposureAdjustmentEnabled = RealmMetadataPreferencesDao.get(metadataRealm).isExposureAdjustmentEnabled,
                versionName = "1.47.1.1",
                lowAngleThreshold = thresholds.warning,
                mediumAngleThreshold = thresholds.wrongAngle,
                highAngleThreshold = thresholds.referenceAngleUpdate
        )
        cameraConfigMutableLiveData.postValue(cameraConfig)

        // Each listener recomputes its value from current state, so a leveler change also rechecks
        // sensor support and the project settings.
        registerPreference(preferences.getKey(Preferences::isLevelerEnabled)) {
            levelerEnabled.postValue(isLevelerEnabled)
        }

        registerPreference(preferences.getKey(Preferences::isBlurPreventionEnabled)) {
            motionDetectionEnabledLd.postValue(preferences.isBlurPreventionEnabled)
        }

        registerPreference(preferences.getKey(Preferences::isFlashOn)) {
            flashModeLd.postValue(flashMode)
        }

        // Posts the starting values so observers need not wait for a preference change; until then
        // the two Boolean LiveData hold false.
        motionDetectionEnabledLd.postValue(preferences.isBlurPreventionEnabled)
        levelerEnabled.postValue(isLevelerEnabled)
        flashModeLd.postValue(flashMode)
    }

    override val subscriptionContainer = PreferencesSubscriber.SubscriptionsContainer()
    override val realmContainer = RealmOwner.RealmContainer()
    private val flashModeLd = MutableLiveData<FlashMode>()
    /**
     * Returns the mutable instance itself, so callers can post to it too.
     */
    fun getFlashModeLd(): MutableLiveData<FlashMode> {
        return flashModeLd
    }

    private val levelerEnabled = MutableLiveData<Boolean>(false)
    fun getLevelerEnabled(): MutableLiveData<Boolean> {
        return levelerEnabled
    }

    private val motionDetectionEnabledLd = MutableLiveData<Boolean>(false)
    fun getMotionDetectionEnabledLd(): MutableLiveData<Boolean> {
        return motionDetectionEnabledLd
    }
}
