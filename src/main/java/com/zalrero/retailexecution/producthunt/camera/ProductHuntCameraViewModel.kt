package com.zalrero.retailexecution.producthunt.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c.e.b.z0
import com.zalrero.retailexecution.camerax.CameraPayload
import com.zalrero.retailexecution.camerax.viewmodel.CameraTitleViewModel
import com.zalrero.retailexecution.model.SingleLiveEvent
import com.zalrero.retailexecution.model.live.LiveTask
import kotlinx.coroutines.launch
import app.camera.config.CaptureConfiguration

class ProductHuntCameraViewModel : ViewModel(),
        CameraTitleViewModel {
    /**
     * Each view model owns its own repository, Realm container and preference subscriptions.
     */
    val productHuntCameraRepository = ProductHuntCameraRepository()
    override val title = MutableLiveData<String>()
    override val storeArea = MutableLiveData<String>()
    fun getLevelerEnabledLiveData(): LiveData<Boolean> {
        return productHuntCameraRepository.getLevelerEnabled()
    }

    /**
     * Throws if read before the repository's initialize has assigned the config.
     */
    val cameraConfig: CaptureConfiguration
        get() = productHuntCameraRepository.cameraConfig

    fun getFlashModeEnabledLiveData(): MutableLiveData<z0> {
        return productHuntCameraRepository.getFlashModeLd()
    }

    fun getLiveTaskData(): SingleLiveEvent<LiveTask> {
        return productHuntCameraRepository.liveTaskLiveData
    }

    fun getMotionDetectionEnabledLiveData(): LiveData<Boolean> {
        return productHuntCameraRepository.getMotionDetectionEnabledLd()
    }

    fun getSessionStartTimeLiveData(): SingleLiveEvent<Long?> {
        return productHuntCameraRepository.liveSessionStartTimeLiveData
    }

    fun initialize(cameraPayload: CameraPayload, storeTaskId: String?) {
        // Runs on the main dispatcher, which the repository's synchronous LiveData writes need. It
        // is cancelled if the view model is cleared.
        viewModelScope.launch{
            productHuntCameraRepository.initialize(cameraPayload, storeTaskId)
        }
    }
}
