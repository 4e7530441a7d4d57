package com.zalrero.retailexecution.ui.viewModel.addtask

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.util.extension.invert

/**
 * One instance is reused across rows; initialize resets every field except wasAdded, which keeps
 * its value from the previous row.
 */
class AddTaskListItemViewModel : ViewModel() {
    val taskId = ObservableField("")
    val taskName = ObservableField("")
    val taskType = ObservableField<TaskType>()
    val isLive = ObservableBoolean(false)
    private lateinit var displayedTask: RealmTask
    val count = ObservableInt(0)
    val wasAdded = ObservableBoolean(false)

    /**
     * call this every time the view-model is used in a different iteration.
     *
     * @param task The Task to be represented in this view-model
     * @param countInSession The number of times the task appears in the current session.
     */
    fun initialize(task: RealmTask, countInSession: Int) {
        displayedTask = task
        taskId.set(task.id)
        taskName.set(task.name)
        taskType.set(task.getTaskType())
        // Written only on a real change, so observers hear nothing when the count repeats.
        if (countInSession != count.get()) {
            count.set(countInSession)
        }
        isLive.set(displayedTask.preferences.isLive)
    }

    fun toggleAddition() {
        // Flips the added flag; two calls restore the starting value.
        wasAdded.invert()
    }
}
