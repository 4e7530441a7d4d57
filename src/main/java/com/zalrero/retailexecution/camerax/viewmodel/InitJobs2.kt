/*
 * Hands every scene snapshot change set from the repository to InitJobs2Collector.
 */
package com.zalrero.retailexecution.camerax.viewmodel

internal class InitJobs2(private val viewModel: SnapshotCameraViewModel) {
    suspend fun collect() = viewModel.sceneRepository.observeSceneSnapshotChangeSet()
        .collect(InitJobs2Collector(viewModel))
}
