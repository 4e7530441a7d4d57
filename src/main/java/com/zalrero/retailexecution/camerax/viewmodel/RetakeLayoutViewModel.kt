/*
 * Declares what a retake layout binds to: up to three preview image paths, the current position,
 * whether it is the last image, and whether the device orientation matches the expected one.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface RetakeLayoutViewModel {
    val firstImageFile: ObservableField<String>
    val middleImageFile: ObservableField<String>
    val lastImageFile: ObservableField<String>
    val isLastImage: ObservableBoolean
    val position : ObservableInt
    val matchOrientation: ObservableBoolean
}
