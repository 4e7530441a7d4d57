/*
 * Stores, as a Realm object mapped from JSON, the tasks of one visit type and the date and session
 * of its last visit, with a timestamp field kept in step whenever the date is set.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.util.DateUtils
import io.realm.RealmList
import io.realm.RealmObject

open class MetaVisitTypeTasks : RealmObject() {
    
    @SerializedName("visit_type_id")
    var visitTypeId: String = ModelConsts.INVALID_STRING

    @SerializedName("task_list")
    var visitTasks: RealmList<RealmStoreTask> = RealmList()

    // Setting the date also refreshes the derived unix timestamp
    @SerializedName("last_visit_date")
    var lastVisitDate: String? = null
        set(value) {
            field = value
            lastVisitTimeStamp = DateUtils.formattedDate2UnixTime(field)
        }

    @SerializedName("last_session_uid")
    var lastSessionUid: String? = null

    /**
     * Starts at 0 and is overwritten each time lastVisitDate is assigned.
     */
    var lastVisitTimeStamp: Long = 0L
}
