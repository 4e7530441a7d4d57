/*
 * Stores live-mode settings as a Realm object read from JSON.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RealmTraxLiveConfiguration: RealmObject() {

    @SerializedName(value = "task_list_flow_enabled")
    var taskListFlowEnabled: Boolean = false

    @SerializedName(value = "task_report_ttl")
    var taskReportTtl: Int = 0

    /**
     * This runs in the no-argument constructor, so a payload without task_report_ttl gets 600
     * instead of the field's 0 initializer.
     */
    init {
        // default task report TTL
        this.taskReportTtl = 10 * 60
    }
}
