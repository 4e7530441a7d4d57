/*
 * Records one visit session as a Realm object: Gson fills its identifiers, counts, times and end
 * reason from snake_case JSON keys.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RealmSession : RealmObject() {

    /**
     * Every property is nullable and starts null, so a key absent from the JSON leaves it null.
     */
    @SerializedName("client_session_uid")
    var customerSessionId: String? = null
    @SerializedName("number_of_act_report_items")
    var numberOfActReportItems: Int? = null
    @SerializedName("number_of_scenes")
    var numberOfScenes: Int? = null
    @SerializedName("number_of_survey_items")
    var numberOfSurveyItems: Int? = null
    @SerializedName("session_end_reason")
    var sessionEndReason: Int? = null
    /**
     * Start time, end time and visit date are kept as plain strings, not parsed into dates.
     */
    @SerializedName("session_end_time")
    var sessionEndTime: String? = null
    @SerializedName("session_start_time")
    var sessionStartTime: String? = null
    @SerializedName("session_uid")
    var sessionUid: String? = null
    @SerializedName("store_uid")
    var storeUid: String? = null
    @SerializedName("user_id")
    var userId: String? = null
    @SerializedName("visit_date")
    var visitDate: String? = null

}
