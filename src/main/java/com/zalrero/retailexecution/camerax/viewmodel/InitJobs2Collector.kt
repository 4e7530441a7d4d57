/*
 * Moves the capture position to the probe count only when the change set deleted something. It
 * then refreshes previous paths after every change set.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import com.zalrero.retailexecution.camerax.repository.SceneRepository
import kotlinx.coroutines.flow.FlowCollector

internal class InitJobs2Collector(private val viewModel: SnapshotCameraViewModel) :
    FlowCollector<SceneRepository.SceneProbesData> {
    override suspend fun emit(value: SceneRepository.SceneProbesData) {
        if (value.deletionsCount > 0) viewModel.updateCapturePosition(value.probesCount)
        viewModel.updatePreviousPaths()
    }
}
