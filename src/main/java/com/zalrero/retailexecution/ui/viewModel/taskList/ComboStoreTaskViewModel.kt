/*
 * Combines a task's subtask view models into one task row, and observeSubTasks must run before any
 * action because it fills the lateinit subtask list. It merges every subtask's completionState
 * through CompletionStateCombiner into this model's completionState on the main thread. It copies
 * the snapshot subtask's area, note, feedback and live-state fields into the same-named fields
 * here. It enables the survey subtask only while the snapshot subtask is done. Action methods
 * forward to the subtask that fits them, and onCleared disposes the merged subscription.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import android.app.Application

import androidx.databinding.Observable as PropertyObservable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.ui.viewModel.TaskCompletionState
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase
import com.zalrero.retailexecution.ui.viewModel.taskList.base.TraxLiveState
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback
import com.zalrero.retailexecution.util.extension.localize

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

class ComboStoreTaskViewModel(application: Application) : StoreTaskViewModelBase(application) {
    /**
     * Set only by observeSubTasks; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var subTasksViewModels: List<StoreTaskViewModelBase>
    /**
     * Holds the merged completion subscription so that a later observeSubTasks call or onCleared
     * can dispose it.
     */
    private var subTasksCompletionStatesSubscription: Disposable? = null

    override val completionText: String
        get() = when (completionState.get()!!) {
            // A new combo task shows its last execution date; the !! throws if that field is null.
            TaskCompletionState.NEW -> lastExecutionDate.get()!!
            TaskCompletionState.PARTIAL -> context.localize(R.string.task_state_partially_completed)
            TaskCompletionState.MISSING_MANDATORY -> context.localize(R.string.task_state_incomplete_task)
            TaskCompletionState.DONE -> context.localize(R.string.completed)
        }

    override fun editTaskDetails() {
        // first throws NoSuchElementException when the list has no snapshot subtask; the other
        // snapshot-only actions behave the same way.
        subTasksViewModels.first { it is SnapshotStoreTaskViewModel }.editTaskDetails()
    }

    override fun deleteTask() {
        subTasksViewModels.forEach { it.deleteTask() }
        super.deleteTask()
    }

    override fun cancelTask() {
        // Only subtasks whose isDone is true are cancelled, and the base cancelTask is not called
        // for the combo itself.
        subTasksViewModels
                .filter { it.isDone.get() }
                .forEach { it.cancelTask() }
    }

    override fun provideTaskFeedback() {
        subTasksViewModels.first { it is SnapshotStoreTaskViewModel }.provideTaskFeedback()
    }

    override fun viewTask() {
        // Only a finished scene-typed subtask can be viewed; if there is none, the call does
        // nothing.
        subTasksViewModels.firstOrNull { it.completionState.get() == TaskCompletionState.DONE && it.type.get() == TaskType.SCENE }?.viewTask()
    }

    override fun executeTask() {
        // Runs the first subtask that is still new; when none is new it toggles the row's
        // expansion instead, so states [DONE, PARTIAL] expand or collapse the row.
        subTasksViewModels.firstOrNull { it.completionState.get() == TaskCompletionState.NEW }?.executeTask()
                ?: isExpanded.set(!isExpanded.get())
    }

    // Starts the survey subtask once the scene subtask is done
    fun executeNextTask() {
        // Both lookups throw if the list has no scene subtask or no survey subtask.
        val sceneSubTask = subTasksViewModels.first { it.type.get() == TaskType.SCENE }
        val surveySubTask = subTasksViewModels.first { it.type.get() == TaskType.SURVEY }
        if (sceneSubTask.completionState.get() == TaskCompletionState.DONE
                && surveySubTask.completionState.get() == TaskCompletionState.NEW) {
            surveySubTask.executeTask()
        }
    }

    override fun viewImageReference() {
        subTasksViewModels.first { it is SnapshotStoreTaskViewModel }.viewImageReference()
    }

    override fun computeTraxLiveState(): TraxLiveState {
        return when {
            // With the live flow off, the combo is NOT_LIVE whatever its subtasks report;
            // subTasks!! throws if that field is null.
            !isTraxLiveFlowEnabled.get() -> TraxLiveState.NOT_LIVE
            // Live as soon as at least one subtask is live
            subTasks.get()!!.any { it.isLive } -> TraxLiveState.NEW
            else -> TraxLiveState.NOT_LIVE
        }
    }

    fun observeSubTasks(subTasksViewModels: List<StoreTaskViewModelBase>) {

        this.subTasksViewModels = subTasksViewModels
        // Disposing the previous merge first stops repeated calls from leaving two subscriptions
        // writing completionState.
        subTasksCompletionStatesSubscription?.dispose()

        val subtasksCompletionObservables = subTasksViewModels.map { task ->
            val completionState = task.completionState
            // Wraps each subtask's completionState field as a stream that pushes changes through a
            // property callback, and that callback is removed when the stream is disposed.
            return@map Observable.create<TaskCompletionState> { emitter ->
                val callback = object : OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: PropertyObservable?, propertyId: Int) {
                        val observableCompletionState = (sender as ObservableField<*>).get() as? TaskCompletionState
                        // The !! throws if the field changes to null or to a value that is not a
                        // TaskCompletionState.
                        emitter.onNext(observableCompletionState!!)
                    }
                }
                completionState.addOnPropertyChangedCallback(callback)
                emitter.setCancellable { completionState.removeOnPropertyChangedCallback(callback) }
                // Emitting the current value at once lets combineLatest produce a first state
                // without waiting for every subtask to change; a subtask whose state is still null
                // holds the merge back until it gets a value.
                completionState.get()?.let { emitter.onNext(it) }
            }
        }

        // Writes the combined state back on the main thread and skips any value equal to the
        // current one.
        subTasksCompletionStatesSubscription = Observable.combineLatest(subtasksCompletionObservables, CompletionStateCombiner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newComboTaskState ->
                    if (newComboTaskState != completionState.get()) {
                        completionState.set(newComboTaskState)
                    }
                }

        // Copies the snapshot subtask's fields into this view model's same-named fields whenever
        // they change; the cast follows the is-check in first.
        subTasksViewModels.first { it is SnapshotStoreTaskViewModel }.let { snapshotViewModel ->
            (snapshotViewModel as SnapshotStoreTaskViewModel).let { subtaskViewModel ->

                subtaskViewModel.area.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: PropertyObservable?, propertyId: Int) {
                        // as? String turns a value of any other type into null rather than
                        // throwing.
                        area.set((sender as ObservableField<*>).get() as? String)
                    }
                })

                subtaskViewModel.note.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: PropertyObservable?, propertyId: Int) {
                        note.set((sender as ObservableField<*>).get() as? String)
                    }
                })

                subtaskViewModel.feedbackText.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: PropertyObservable?, propertyId: Int) {
                        feedbackText.set((sender as ObservableField<*>).get() as? String)
                    }
                })

                subtaskViewModel.feedbackAnswerText.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: PropertyObservable?, propertyId: Int) {
                        feedbackAnswerText.set((sender as ObservableField<*>).get() as? String)
                    }
                })

                subtaskViewModel.traxLiveState.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: PropertyObservable?, propertyId: Int) {
                        traxLiveState.set((sender as ObservableField<*>).get() as? TraxLiveState)
                    }
                })

            }
        }

        subTasksViewModels.first { it is SurveyStoreTaskViewModel }.let {
            (it as SurveyStoreTaskViewModel).apply {
                // Inside apply, isEnabled is the survey subtask's field, so the survey is enabled
                // exactly while the snapshot subtask is done.
                subTasksViewModels.first { it is SnapshotStoreTaskViewModel }.isDone.addOnPropertyChangedCallback { snapshotSubTaskIsDoneState ->
                    if (snapshotSubTaskIsDoneState != isEnabled.get()) {
                        isEnabled.set(snapshotSubTaskIsDoneState)
                    }
                }
                // Starts from the snapshot's current isDone value.
                isEnabled.set(subTasksViewModels.first { it is SnapshotStoreTaskViewModel }.isDone.get())
            }
        }
    }

    override fun onCleared() {
        // Stops the merged completion stream, which also removes the completion callbacks it
        // registered on each subtask.
        subTasksCompletionStatesSubscription?.dispose()
        super.onCleared()
    }

    /**
     * All DONE gives DONE and all NEW gives NEW; a mix that contains NEW or MISSING_MANDATORY
     * gives MISSING_MANDATORY, so [DONE, NEW] gives MISSING_MANDATORY while [DONE, PARTIAL] gives
     * PARTIAL.
     */
    private object CompletionStateCombiner : Function<Array<Any>, TaskCompletionState> {
        override fun apply(completionStates: Array<Any>): TaskCompletionState {

            if (completionStates.all { it == TaskCompletionState.DONE }) {
                return TaskCompletionState.DONE
            }

            if (completionStates.all { it == TaskCompletionState.NEW }) {
                return TaskCompletionState.NEW
            }

            val hasMissingMandatoryState = completionStates.any { it == TaskCompletionState.MISSING_MANDATORY || it == TaskCompletionState.NEW }
            if (hasMissingMandatoryState) {
                return TaskCompletionState.MISSING_MANDATORY
            }

            return TaskCompletionState.PARTIAL
        }
    }
}
