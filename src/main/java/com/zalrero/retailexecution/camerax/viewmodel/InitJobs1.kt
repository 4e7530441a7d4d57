/*
 * Hands every batch of puzzle-mode changes from the scene repository to InitJobs1Collector.
 */
package com.zalrero.retailexecution.camerax.viewmodel

internal class InitJobs1(private val viewModel: SnapshotCameraViewModel) {
    suspend fun collect() = viewModel.sceneRepository.puzzleModeListening()
        .collect(InitJobs1Collector(viewModel))
}
