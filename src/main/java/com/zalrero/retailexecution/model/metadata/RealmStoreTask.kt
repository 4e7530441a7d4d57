/*
 * Persists a store task in Realm, with Gson SerializedName annotations mapping JSON keys onto
 * differently named properties. The init block gives every field a ModelConsts sentinel or default
 * value, so a property that was never assigned holds that value rather than real data.
 */
package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.model.ModelConsts

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class RealmStoreTask : RealmObject() {
    @SerializedName("task_group_uid")
    var storeTaskId: String
    @SerializedName("task_group_id")
    var taskId: String
    /**
     * The JSON "name" key fills note; this class has no separate name property.
     */
    @SerializedName("name")
    var note: String
    @SerializedName("position")
    var position: Int = 0
    @SerializedName("last_execution_date")
    var lastExecutionDate: String
    @SerializedName("area_id")
    var areaId: Int = 0

    var storeUid: String
    var group: String

    init {
        storeTaskId = ModelConsts.INVALID_STRING
        taskId = ModelConsts.INVALID_STRING
        note = ModelConsts.INVALID_STRING
        position = ModelConsts.INVALID_INT
        lastExecutionDate = ModelConsts.INVALID_DATE
        areaId = ModelConsts.INVALID_INT
        storeUid = ModelConsts.INVALID_STRING
        group = ModelConsts.UNDEFINED_GROUP
    }
}
