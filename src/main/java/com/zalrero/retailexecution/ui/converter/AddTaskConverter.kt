/*
 * Static, stateless helpers that turn a task type and session counts into add-task UI values:
 * whether adding is allowed, which drawable to show and the subtitle text.
 */
package com.zalrero.retailexecution.ui.converter

import android.content.Context

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.util.extension.localize

object AddTaskConverter {

    @JvmStatic
    fun canAdd(type: TaskType, countInSession: Int): Boolean {
        return when (type) {
            TaskType.SCENE, TaskType.COMBO -> true
            else -> countInSession == 0
        }
    }

    @JvmStatic
    fun getIcon(type: TaskType, isLive: Boolean): Int {
        return when(type) {
            TaskType.SCENE -> if (isLive) R.drawable.add_task_live_capture else R.drawable.add_task_capture
            TaskType.SURVEY -> R.drawable.add_task_survey
            TaskType.COMBO -> R.drawable.combined_shape_add_task
            TaskType.FORM, TaskType.PRICING, TaskType.MANUAL_COLLECTION -> R.drawable.add_task_pricing
            // UNDEFINED has no icon and throws instead of returning a resource id.
            TaskType.UNDEFINED -> throw IllegalStateException()
        }
    }

    @JvmStatic
    fun getSubtitle(context: Context, addCount: Int): String {
        return if (addCount == 0) ""
        else context.localize(R.string.add_task_subtitle, addCount)
    }
}
