package com.zalrero.retailexecution.camerax.viewmodel

import com.zalrero.retailexecution.camerax.repository.ImageQualityEnforcementRepository

import kotlin.reflect.KMutableProperty0

// Bound reference to the view model's image quality repository, used when the view model is cleared
val SnapshotCameraViewModel.imageQualityRepositoryReference: KMutableProperty0<ImageQualityEnforcementRepository>
    get() = this::imageQualityRepository
