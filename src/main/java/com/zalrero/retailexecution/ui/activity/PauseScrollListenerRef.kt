/*
 * Gives get and set access to the scrollListener field of one TasklistActivity instance.
 */
package com.zalrero.retailexecution.ui.activity

import androidx.recyclerview.widget.RecyclerView

internal class PauseScrollListenerRef(private val activity: TasklistActivity) {
    fun get() = activity.scrollListener
    fun set(v: RecyclerView.OnScrollListener) {
        activity.scrollListener = v
    }
}
