/*
 * Wraps a TasklistViewModel to read its session, which may be null, and to replace it with a
 * non-null one.
 */
package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.live.LiveSession

private class TasklistViewModelSessionReference(private val model: TasklistViewModel) {
    fun get(): LiveSession? {
        return model.session
    }
    fun set(value: LiveSession) {
        model.session = value
    }
}
