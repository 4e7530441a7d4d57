package app.camera.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.camera.mapping.CameraViewModel

/** True while the latest file status is its click: the picture is taken and its file not yet saved. */
fun CameraViewModel.createSystemImageProcessingStream(): LiveData<Boolean> =
    Transformations.map(processStatusLd) { !ClickFilter.NOT_CLICK.apply(it) }
