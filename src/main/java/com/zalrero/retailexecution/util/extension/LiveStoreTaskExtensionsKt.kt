/*
 * A live store task counts as a subtask exactly when it has a parent task.
 */
package com.zalrero.retailexecution.util.extension

import com.zalrero.retailexecution.model.live.LiveStoreTask

val LiveStoreTask.isSubTask: Boolean
    get() = parentStoreTask != null
