/*
 * Implements the retake layout state with data-binding observables. initialize stores the
 * payload's image paths, sets the position and keeps the scene's fixed rotation. handleImagesList
 * then picks which neighbouring paths fill the first, middle and last previews. A callback on
 * position keeps isLastImage in step, and handleImagesList reads that flag, so position has to be
 * set before the previews are rebuilt. onOrientationChanged compares later rotations with the
 * stored one.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import com.zalrero.retailexecution.camerax.CameraPayload
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback
import app.sensors.Rotation as ScreenRotation

class RetakeStructureViewModel(application: Application) : AndroidViewModel(application),
    RetakeLayoutViewModel {

    override val firstImageFile: ObservableField<String> = ObservableField("")
    override val middleImageFile: ObservableField<String> = ObservableField("")
    override val lastImageFile: ObservableField<String> = ObservableField("")
    override val isLastImage: ObservableBoolean = ObservableBoolean(false)
    /**
     * Whenever position changes, isLastImage becomes true only for a nonzero final index. With 3
     * paths, position 2 is last, while a single path at position 0 never is.
     */
    override var position = ObservableInt().apply {
        addOnPropertyChangedCallback {
            isLastImage.set(it != 0 && it + 1 == originalFilesPaths.size)
        }
    }
    override val matchOrientation =  ObservableBoolean(true)

    private var originalFilesPaths = listOf<String>()
    private var screenRotation : ScreenRotation? = null

    fun initialize(cameraPayload: CameraPayload, sceneFixedRotation: ScreenRotation) {
        // Assigned before position is set, so the position callback compares against the new list
        // size.
        originalFilesPaths = cameraPayload.imagesPaths
        position.set(cameraPayload.position)
        screenRotation = sceneFixedRotation
        handleImagesList()
    }

    fun onOrientationChanged(rotation: ScreenRotation) {
        // Leaves matchOrientation unchanged until initialize has stored a rotation.
        screenRotation?.also {  matchOrientation.set(it.orientation == rotation.orientation) }
    }

    // Fills the first, middle and last preview images around the current position
    fun handleImagesList() {
        // Assumes at least one path and a position inside the list. One path shows only the first
        // preview, and two paths put the pair in first and last. With more paths, either end shows
        // the current image beside its single neighbour, and otherwise, for example, position 2 of
        // 5 shows paths 1, 2 and 3 as first, middle and last.
        when (originalFilesPaths.size) {
            1 -> {
                firstImageFile.set(originalFilesPaths[position.get()])

                if ("" !== middleImageFile.get()){
                    middleImageFile.set("")
                }
                if("" !== lastImageFile.get()){
                    lastImageFile.set("")
                }
            }
            2 -> {
                if (position.get() == 0) {
                    firstImageFile.set(originalFilesPaths[position.get()])

                    if("" !== middleImageFile.get()){
                        middleImageFile.set("")
                    }
                    lastImageFile.set(originalFilesPaths[position.get() + 1])

                } else {
                    firstImageFile.set(originalFilesPaths[position.get() - 1])

                    if("" !== middleImageFile.get()){
                        middleImageFile.set("")
                    }
                    lastImageFile.set(originalFilesPaths[position.get()])
                }
            }
            else -> if (position.get() == 0) {
                firstImageFile.set(originalFilesPaths[position.get()])
                if("" !== middleImageFile.get()){
                    middleImageFile.set("")
                }
                lastImageFile.set(originalFilesPaths[position.get() + 1])
            } else if (isLastImage.get()) {
                firstImageFile.set(originalFilesPaths[position.get() - 1])
                if("" !== middleImageFile.get()){
                    middleImageFile.set("")
                }
                lastImageFile.set(originalFilesPaths[position.get()])
            } else {
                firstImageFile.set(originalFilesPaths[position.get() - 1])
                middleImageFile.set(originalFilesPaths[position.get()])
                lastImageFile.set(originalFilesPaths[position.get() + 1])
            }
        }
    }

}
