/*
 * A Gson-mapped record of one task's upload metadata: its task item, group uid and id, position,
 * and optional area id, executed value and note, which is read from "name".
 */
package com.zalrero.retailexecution.model.upload

import com.google.gson.annotations.SerializedName

class TaskMetadata @JvmOverloads constructor(@SerializedName(value = "tasks") var taskItem: TaskItem?, @SerializedName(value = "task_group_uid") var taskGroupUid: String?, @SerializedName(value = "task_group_id") var taskGroupId: String?, @SerializedName(value = "position") var position: Int, @SerializedName(value = "area_id") val areaId: Int? = null, @SerializedName(value = "executed") var executed: String? = null, @SerializedName(value = "name") var note: String? = null)
