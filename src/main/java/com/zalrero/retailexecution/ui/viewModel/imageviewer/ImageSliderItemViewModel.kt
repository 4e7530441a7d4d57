/*
 * Backs one image in the slider by exposing its file path and processing stage as LiveData.
 * Product-hunt images are shown straight from their file path as fully processed. Other images are
 * looked up by uid in the upload Realm, and a change listener publishes the probe's cropped path
 * and stage whenever its processing state changes. destroy, also called from onCleared, removes
 * that listener. initialize sets LiveData values directly, so it must run on the main thread.
 */
package com.zalrero.retailexecution.ui.viewModel.imageviewer

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.realm.RealmObjectChangeListener
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.ui.adapter.SliderImageData
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel
import timber.log.Timber

class ImageSliderItemViewModel(application: Application) : BaseViewModel(application) {
    private var probe: RealmUploadProbe? = null
    var imageProcessState:MutableLiveData<ImageProcessingStage> = MutableLiveData(ImageProcessingStage.THUMBNAIL)
    var imagePath:MutableLiveData<String> = MutableLiveData("")
    private lateinit var dbListener: RealmObjectChangeListener<RealmUploadProbe>
    val isSelected = MutableLiveData(false)
    val isSurvey = MutableLiveData(false)

    /**
     * For product-hunt items probe stays null, so the whole call is skipped and dbListener, never
     * assigned for them, is not read.
     */
    fun destroy(){
        Timber.d("destroy() - removing change listener!")
        probe?.removeChangeListener(dbListener)
    }

    @SuppressLint("BinaryOperationInTimber")
    fun initialize(sliderData: SliderImageData)
    {
        Timber.d("initialize() - image id: {"+sliderData +".imageUid} , file path = "+imagePath.value + ", process state = "+imageProcessState.value)

        if(sliderData.isProductHunt)
        {
            imagePath.value = sliderData.filePath
            imageProcessState.value = ImageProcessingStage.FULLY_PROCESSED
        }
        else
        {
            // requireNotNull throws when no upload probe has this image uid, so non-product-hunt
            // data must point to a stored probe.
            probe = requireNotNull(RealmUploadProbeDao.findByImageUid(uploadRealm,sliderData.imageUid))
            // Falls back to FULLY_PROCESSED only when the probe's stage enum is null.
            imageProcessState.value = probe?.imageProcessingStateEnum ?: ImageProcessingStage.FULLY_PROCESSED
            imagePath.value = probe?.croppedImagePath

            // Reacts only to changes of imageProcessingState; postValue hands the new path and
            // stage to the main thread whichever thread delivers the change.
            dbListener = RealmObjectChangeListener { probe, changeSet ->
                if(changeSet?.isFieldChanged("imageProcessingState")==true)
                {
                    val probeProcessState = probe.imageProcessingStateEnum
                    Timber.d("initialize() - probe is changed! path = ${probe.croppedImagePath} , stage = $probeProcessState")
                    imagePath.postValue(probe.croppedImagePath)
                    imageProcessState.postValue(probeProcessState)
                }
            }

            probe?.addChangeListener(dbListener)
        }
    }

    override fun onCleared() {
        super.onCleared()
        destroy()
    }
}
