package app.camera.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.camera.mapping.CameraViewModel

/** True while the latest file status is past its click: the file is being saved or processed. */
fun CameraViewModel.createSystemImageProcessingStream(): LiveData<Boolean> =
    Transformations.map(processStatusLd, ClickFilter.NOT_CLICK)
