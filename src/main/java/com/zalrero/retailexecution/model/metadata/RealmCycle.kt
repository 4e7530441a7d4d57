/*
 * Holds a cycle's start and end dates as raw JSON strings, either of which may be null.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RealmCycle : RealmObject() {

    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("end_date")
    var endDate: String? = null
}
