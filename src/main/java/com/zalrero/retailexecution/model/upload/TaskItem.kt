/*
 * Carries a task's two nullable IDs, which Gson maps to snake_case JSON names.
 */
package com.zalrero.retailexecution.model.upload

import com.google.gson.annotations.SerializedName

class TaskItem(
    @SerializedName("task_uid")
    var storeTaskId: String?,
    @SerializedName("task_id")
    var taskId: String?
) {

}
