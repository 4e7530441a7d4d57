/*
 * Linear layout manager used for the task cards' nested subtask lists.
 */
package com.zalrero.retailexecution.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [LinearLayoutManager] which guards for `IndexOutOfBoundsException`s in [onLayoutChildren].
 */
class WrappedLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An IndexOutOfBoundsException from the base layout pass is caught and discarded, which
        // ends that pass early without rethrowing.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
