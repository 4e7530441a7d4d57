/*
 * Exposes the repository's camera state to the UI and starts the repository's initialization. Each
 * LiveData property is a getter that forwards to the single repository instance, so observers
 * attach to the repository's own objects. cameraConfig throws until the repository's initialize
 * has assigned it.
 */
package com.zalrero.retailexecution.producthunt.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.camera.core.FlashMode
import com.zalrero.retailexecution.camerax.CameraPayload
import com.zalrero.retailexecution.camerax.viewmodel.CameraTitleViewModel
import com.zalrero.retailexecution.model.SingleLiveEvent
import com.zalrero.retailexecution.model.live.LiveTask
import kotlinx.coroutines.launch
import app.camera.config.CaptureConfiguration

class ProductHuntCameraViewModel : ViewModel(),
        CameraTitleViewModel {
    val productHuntCameraRepository = ProductHuntCameraRepository()
    override val title = MutableLiveData<String>()
    override val storeArea = MutableLiveData<String>()
    /**
     * Typed as read-only LiveData, whereas flashModeEnabledLiveData hands out the mutable type.
     */
    val levelerEnabledLiveData: LiveData<Boolean> get() {
        return productHuntCameraRepository.getLevelerEnabled()
    }

    val cameraConfig: CaptureConfiguration
        get() = productHuntCameraRepository.cameraConfig

    val flashModeEnabledLiveData: MutableLiveData<FlashMode> get() {
        return productHuntCameraRepository.getFlashModeLd()
    }

    val liveTaskData: SingleLiveEvent<LiveTask> get() {
        return productHuntCameraRepository.liveTaskLiveData
    }

    val motionDetectionEnabledLiveData: LiveData<Boolean> get() {
        return productHuntCameraRepository.getMotionDetectionEnabledLd()
    }

    val sessionStartTimeLiveData: SingleLiveEvent<Long?> get() {
        return productHuntCameraRepository.liveSessionStartTimeLiveData
    }

    /**
     * Launches in viewModelScope, which uses the main dispatcher, so the repository's direct
     * LiveData value assignment happens on the main thread; the work is cancelled when the
     * ViewModel is cleared.
     */
    fun initialize(cameraPayload: CameraPayload, storeTaskId: String?) {
        viewModelScope.launch{
            productHuntCameraRepository.initialize(cameraPayload, storeTaskId)
        }
    }
}
