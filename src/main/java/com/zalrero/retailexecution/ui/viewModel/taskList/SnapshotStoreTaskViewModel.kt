/*
 * Derives a photo task's status from its taken and uploaded image counts and, when the live flow
 * is on, from a report state. initialize wires a chain of callbacks. A change in the taken count
 * sets the completion state, which recomputes the live state. A change in the uploaded count
 * refreshes the status text. Executing a done task opens its images instead, and cancelling
 * revokes the task through RevokeController.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import android.app.Application

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.common.checklist.RevokeController
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.ui.viewModel.TaskCompletionState
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase
import com.zalrero.retailexecution.ui.viewModel.taskList.base.TraxLiveState
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback
import com.zalrero.retailexecution.util.extension.localize

class SnapshotStoreTaskViewModel : StoreTaskViewModelBase {

    constructor(application: Application) : super(application) {
    }

    override val completionText: String get() {
        var completionText = ""

        // With nothing taken this is the last execution date, or empty if there is none. With 3
        // taken and 1 uploaded, the plural uploading string gets "3". Once the counts match, the
        // uploaded string is used.
        if (takenImagesCount.get() == 0) {
            completionText = lastExecutionDate.get() ?: ""
        } else if (uploadedImagesCount.get() != takenImagesCount.get()) {
            completionText = if (takenImagesCount.get() == 1) {
                context.localize(R.string.uploading_image_for_task)
            } else {
                context.localize(R.string.number_of_uploading_images, takenImagesCount.get().toString())
            }
        } else if (uploadedImagesCount.get() == takenImagesCount.get()) {
            completionText = if (takenImagesCount.get() == 1) {
                context.localize(R.string.number_of_uploaded_images_singular)
            } else {
                context.localize(R.string.number_of_uploaded_images, takenImagesCount.get().toString())
            }
        }
        return completionText
    }

    override fun cancelTask() {
        // Any failure from the revoke is printed and not rethrown, so cancelling never throws to
        // the caller.
        try {
            RevokeController.revokeTask(uploadRealm, liveRealm, storeTask.id)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun executeTask() {
        // A done task is reopened for viewing through viewTask instead of being executed again.
        if (isDone.get()) {
            viewTask()
        } else {
            super.executeTask()
        }
    }

    override fun computeTraxLiveStateText(): String {
        return when (traxLiveState.get()) {
            // Both of these states need a non-null last execution date; the !! throws otherwise.
            TraxLiveState.NOT_LIVE -> lastExecutionDate.get()!!
            TraxLiveState.NEW -> lastExecutionDate.get()!!
            TraxLiveState.UPLOADING -> if (takenImagesCount.get() == 1) context.localize(R.string.uploading_image_for_task) else context.localize(R.string.number_of_uploading_images, takenImagesCount.get().toString())
            TraxLiveState.ANALYZING -> context.localize(R.string.trax_live_report_analyzing)
            else -> context.localize(R.string.task_complete_alert_title)
        }
    }

    override fun computeTraxLiveState(): TraxLiveState {
        // Both the flow flag and the live flag must hold, otherwise the state is NOT_LIVE. For a
        // done task, pending uploads come first: 2 of 4 uploaded gives UPLOADING even when the
        // report is ready.
        return if (isTraxLiveFlowEnabled.get() && isTraxLive.get()) {
            when {
                isDone.get() -> {
                    when {
                        uploadedImagesCount.get() < takenImagesCount.get() -> TraxLiveState.UPLOADING
                        traxLiveReportReady.get() -> {
                            // The analytics event is sent on every evaluation that returns
                            // COMPLETED.
                            MixpanelFunctions.trackTraxLiveReportCompleted(storeTask.taskId, MixpanelConstants.TraxLiveReportStatus.COMPLETED)
                            TraxLiveState.COMPLETED
                        }
                        else -> TraxLiveState.ANALYZING
                    }
                }
                else -> TraxLiveState.NEW
            }
        } else {
            TraxLiveState.NOT_LIVE
        }
    }

    override fun initialize(boundTask: LiveStoreTask, isTraxFlowEnabled: Boolean) {
        super.initialize(boundTask, isTraxFlowEnabled)
        // Computed once here from the state the base initialize left.
        traxLiveStateText.set(computeTraxLiveStateText())

        // Callbacks are attached only here, so changes before initialize go unobserved. Any
        // nonzero taken count marks the task DONE, with no partial state.
        takenImagesCount.addOnPropertyChangedCallback { value ->
            if (value == 0) {
                completionState.set(TaskCompletionState.NEW)
            } else {
                completionState.set(TaskCompletionState.DONE)
            }
        }

        uploadedImagesCount.addOnPropertyChangedCallback {
            completionStatusText.set(completionText)
        }

        // Each completion state change recomputes the live state from the current flags and
        // counts.
        completionState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val completionState = (sender as ObservableField<*>).get() as? TaskCompletionState
                traxLiveState.set(computeTraxLiveState())
            }
        })
    }

    public override fun viewTask() {
        // Delegates to the parent view model to show this task's images.
        parent.viewTaskImages(storeTask)
    }
}
