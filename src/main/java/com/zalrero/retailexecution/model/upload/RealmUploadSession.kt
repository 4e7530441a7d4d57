/*
 * Holds one session's upload record in Realm: session, store and user IDs, start and end details,
 * and counts of scenes, reports and surveys.
 */
package com.zalrero.retailexecution.model.upload

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class RealmUploadSession : RealmObject() {

    var uploadUid: String = ModelConsts.INVALID_STRING

    var sessionUid: String = ModelConsts.INVALID_STRING
    var storeUid: String = ModelConsts.INVALID_STRING
    var userId: String = ModelConsts.INVALID_STRING
    var sessionStartTime: String = ModelConsts.INVALID_STRING
    /**
     * The start time above is a String and the end time a Long, and each has its own invalid
     * marker.
     */
    var sessionEndTime: Long = ModelConsts.INVALID_LONG
    var visitDate: String = ModelConsts.INVALID_STRING
    var sessionEndReason: Int = ModelConsts.INVALID_INT
    var numberOfScenes: Int = 0
    var numberOfReports: Int = 0
    var numberOfSurveys: Int = 0

}
