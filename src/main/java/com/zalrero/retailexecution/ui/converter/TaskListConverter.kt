/*
 * Maps task attributes (type, live state, completion state and flags) to drawable ids, View
 * visibility constants, strings, colours and line counts for task list rows. Every function is a
 * stateless @JvmStatic lookup, so the result depends only on its arguments. The colour lookup also
 * reads TXApp.appContext. Several functions are meant to be used together: showByLiveState defers
 * to showByCompletionState, and getViewTaskVisibility and getExecuteTaskVisibility decide which of
 * a row's two actions appears.
 */
package com.zalrero.retailexecution.ui.converter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.ui.viewModel.TaskCompletionState
import com.zalrero.retailexecution.ui.viewModel.taskList.base.TraxLiveState
import com.zalrero.retailexecution.util.extension.localize

object TaskListConverter {

    /**
     * Shorter overloads fill the missing arguments with subtask = false and enabled = true, so
     * Java callers get the same defaults as Kotlin callers.
     */
    @JvmStatic
    fun getTypeImage(type: TaskType, liveState: TraxLiveState, completed: Boolean) = getTypeImage(type, liveState, completed, false, true)
    @JvmStatic
    fun getTypeImage(type: TaskType, liveState: TraxLiveState, completed: Boolean, subtask: Boolean) = getTypeImage(type, liveState, completed, subtask, true)
    @JvmStatic
    fun getTypeImage(type: TaskType, liveState: TraxLiveState, completed: Boolean, subtask: Boolean = false, enabled: Boolean = true): Int {
        return when (type) {
            TaskType.SCENE -> {
                when {
                    liveState == TraxLiveState.NEW -> R.drawable.icon_live_idle
                    liveState == TraxLiveState.NOT_LIVE -> if (completed) R.drawable.icon_combo_capture_live_idle else R.drawable.icon_capture_idle
                    else -> R.drawable.task_icon_live_done
                }
            }
            TaskType.SURVEY -> {
                when {
                    // Completion is checked before subtask, so a completed survey gets the done
                    // icon even when it is a disabled subtask.
                    completed -> R.drawable.icon_survey_done_subtask
                    subtask -> {
                        if (enabled) {
                            R.drawable.icon_survey_done_subtask
                        } else {
                            R.drawable.icon_survey_done_disabled_copy
                        }
                    }
                    else -> R.drawable.icon_survey_idle
                }
            }
            TaskType.FORM, TaskType.PRICING, TaskType.MANUAL_COLLECTION -> {
                if (completed) {
                    R.drawable.icon_pas_done_partially_completed
                } else {

                    R.drawable.icon_pas_idle
                }

            }
            // Only NOT_LIVE selects the non-live combo icons; every other live state, NEW
            // included, uses the live variants.
            TaskType.COMBO -> {
                when {
                    liveState == TraxLiveState.NOT_LIVE -> {
                        if (completed) {
                            R.drawable.icon_combo_done_partial
                        } else {
                            R.drawable.icon_combo_idle
                        }
                    }
                    else -> {
                        if (completed) {
                            R.drawable.icon_combo_live_done
                        } else {
                            R.drawable.icon_combo_live_idle
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Invalid task type")
        }
    }

    @JvmStatic
    fun getExecuteText(context: Context, type: TaskType) = when (type) {
        TaskType.SCENE, TaskType.COMBO -> context.localize(R.string.capture)
        else -> context.localize(R.string.open)
    }

    @JvmStatic
    fun showByCompletionState(state: TaskCompletionState): Int {
        return when (state) {
            TaskCompletionState.NEW, TaskCompletionState.PARTIAL -> View.GONE
            TaskCompletionState.MISSING_MANDATORY, TaskCompletionState.DONE -> View.VISIBLE
        }
    }

    @JvmStatic
    fun showByLiveState(state: TraxLiveState, completionState: TaskCompletionState, type: TaskType): Int {
        return when (state) {
            TraxLiveState.NOT_LIVE -> {
                showByCompletionState(completionState)
            }
            TraxLiveState.COMPLETED -> {
                View.VISIBLE
            }
            else -> {
                if (type == TaskType.COMBO) {
                    showByCompletionState(completionState)
                } else {
                    View.GONE
                }
            }
        }
    }

    @JvmStatic
    fun getViewTaskVisibility(taskType: TaskType, completed: Boolean) = when (taskType) {
        TaskType.SCENE, TaskType.COMBO -> if (completed) View.VISIBLE else View.GONE
        else -> View.GONE
    }

    @JvmStatic
    fun getExecuteTaskVisibility(taskType: TaskType, completed: Boolean) = when (taskType) {
        TaskType.SCENE -> if (completed) View.GONE else View.VISIBLE
        TaskType.COMBO -> View.GONE
        else -> View.VISIBLE
    }

    @JvmStatic
    fun getStateCompletionImage(taskState: TaskCompletionState, isLiveFlowEnabled: Boolean, isCompletedScene: Boolean) =
        if (isLiveFlowEnabled && isCompletedScene) {
            R.drawable.icon_completed
        } else {
            when (taskState) {
                TaskCompletionState.MISSING_MANDATORY -> R.drawable.icon_validation_error
                TaskCompletionState.PARTIAL -> R.drawable.icon_partialy_completed
                else -> R.drawable.icon_completed
            }
        }

    @JvmStatic
    fun showDuplicateButton(type: TaskType): Int {
        return if (type == TaskType.SCENE || type == TaskType.COMBO) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun getTaskStatus(isDone: Boolean, isLiveFlowEnabled: Boolean, liveTaskStatus: String, completionStatusText: String, lastVisitDate: String, type: TaskType) =
        if (isDone) {
            if (isLiveFlowEnabled && type != TaskType.COMBO) {
                liveTaskStatus
            } else {
                completionStatusText
            }
        } else {
            lastVisitDate
        }

    @JvmStatic
    fun getSubTaskTextColor(isDone: Boolean, isEnabled: Boolean, isLiveFlowEnabled: Boolean): Int {
        // Conditions are checked in order, so a disabled subtask stays greyish even when done, and
        // done beats live flow.
        val colorId = when {
            !isEnabled -> R.color.greyish
            isDone -> R.color.greyish_brown
            isLiveFlowEnabled -> R.color.black
            else -> R.color.purply
        }
        return ContextCompat.getColor(TXApp.appContext, colorId)
    }

    @JvmStatic
    fun getNameMaxLines(isLongPressed: Boolean, note: String?) = when {
        isLongPressed -> Int.MAX_VALUE
        note.isNullOrEmpty() -> 2
        else -> 1
    }

    @JvmStatic
    fun getMandatoryImage(isTaskDone: Boolean, isLive: Boolean, isLiveFlowEnabled: Boolean): Int {
        return if (isTaskDone) {
            R.drawable.icon_mandatory_done
        } else {
            if (isLive && isLiveFlowEnabled) {
                R.drawable.icon_mandatory_blue
            } else {
                R.drawable.icon_mandatory
            }
        }
    }

    @JvmStatic
    fun getTraxLiveProgressImage(completed: Int, total: Int): Int {
        // The zero checks come first, so 0 of 0 gives the analyzing image rather than completed. 3
        // of 3 gives completed, and 1 of 3 gives re-analyzing.
        return if (completed == 0 || total == 0) {
            R.drawable.store_report_icon_analyzing_bg
        } else if (total == completed) {
            R.drawable.visit_report_icon_completed
        } else {
            R.drawable.store_report_icon_re_analyzing_bg
        }
    }
}
