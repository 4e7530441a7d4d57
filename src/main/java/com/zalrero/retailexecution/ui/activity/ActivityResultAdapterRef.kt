/*
 * Gives a caller get and set access to the adapter field of one TasklistActivity instance.
 */
package com.zalrero.retailexecution.ui.activity

import com.zalrero.retailexecution.ui.adapter.TaskListRecyclerViewAdapter

internal class ActivityResultAdapterRef(private val activity: TasklistActivity) {
    fun get() = activity.adapter
    fun set(v: TaskListRecyclerViewAdapter) {
        activity.adapter = v
    }
}
