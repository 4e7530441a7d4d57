/*
 * Turns batches of puzzle-mode changes into LiveData updates on the view model. Changes in a batch
 * are handled in list order. ROW_COUNT and ADD_ROW each post a fresh value read from the
 * repository and then refresh previous paths. Any other property is ignored.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import com.zalrero.retailexecution.camerax.repository.SceneRepository
import com.zalrero.retailexecution.camerax.repository.SceneRepository.PuzzleModeProperty.ADD_ROW
import com.zalrero.retailexecution.camerax.repository.SceneRepository.PuzzleModeProperty.ROW_COUNT
import kotlinx.coroutines.flow.FlowCollector

internal class InitJobs1Collector(private val viewModel: SnapshotCameraViewModel) :
    FlowCollector<List<SceneRepository.PuzzleModeChangesData>> {
    override suspend fun emit(changes: List<SceneRepository.PuzzleModeChangesData>) {
        changes.forEach {
            when (it.puzzleModeProperty) {
                ROW_COUNT -> {
                    // postValue only queues the update, so updatePreviousPaths may run before
                    // observers see the new row count.
                    viewModel._puzzleModeRowCount.postValue(viewModel.sceneRepository.imagesRowCount())
                        .also { viewModel.updatePreviousPaths() }
                }

                // Each ADD_ROW entry calls addRowOnNextImage once, so repeated entries in one
                // batch call it repeatedly.
                ADD_ROW -> {
                    viewModel._addNewRow.postValue(viewModel.sceneRepository.addRowOnNextImage())
                        .also { viewModel.updatePreviousPaths() }
                }

                else -> {}
            }
        }
    }
}
