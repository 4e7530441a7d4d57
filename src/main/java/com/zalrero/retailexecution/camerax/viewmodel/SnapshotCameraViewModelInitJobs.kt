package com.zalrero.retailexecution.camerax.viewmodel


// Hands every scene processing status emitted by the repository to the view model
suspend fun SnapshotCameraViewModel.observeSceneProcessingStatus() {
    // Suspends until the repository flow completes or the calling coroutine is cancelled.
    sceneRepository.observeSceneProcessingStatus().collect(InitJobs3Collector(this))
}
