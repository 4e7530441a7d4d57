package com.zalrero.retailexecution.camerax.viewmodel

import kotlinx.coroutines.flow.collect

// Forwards every scene processing status emitted by the repository to the view model
suspend fun SnapshotCameraViewModel.observeSceneProcessingStatus() {
    // Suspends until the repository flow completes or the calling coroutine is cancelled.
    sceneRepository.observeSceneProcessingStatus().collect {
        sceneProcessingStatus.post(it)
    }
}
