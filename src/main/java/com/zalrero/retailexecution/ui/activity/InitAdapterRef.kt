/*
 * Gives a caller get and set access to one TasklistActivity's adapter field.
 */
package com.zalrero.retailexecution.ui.activity

import com.zalrero.retailexecution.ui.adapter.TaskListRecyclerViewAdapter

internal class InitAdapterRef(private val activity: TasklistActivity) {
    fun get() = activity.adapter
    fun set(v: TaskListRecyclerViewAdapter) {
        activity.adapter = v
    }
}
