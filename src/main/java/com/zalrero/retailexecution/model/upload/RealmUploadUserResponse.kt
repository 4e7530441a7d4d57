/*
 * Holds one user-response upload record in Realm, linking a task instance, session, store and
 * user, with completion state and answer count.
 */
package com.zalrero.retailexecution.model.upload

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class RealmUploadUserResponse : RealmObject() {

    var uploadUid: String = ModelConsts.INVALID_STRING

    var type: String = ModelConsts.INVALID_STRING
    var taskInstanceId: String = ModelConsts.INVALID_STRING
    var sessionUid: String = ModelConsts.INVALID_STRING
    var storeUid: String = ModelConsts.INVALID_STRING
    var visitDate: String = ModelConsts.INVALID_STRING
    var userId: String = ModelConsts.INVALID_STRING
    var responseType: Int = ModelConsts.INVALID_INT
    var isCompleted: Boolean = false
    /**
     * Nullable, unlike the other IDs, so a missing survey is stored as null.
     */
    var surveyUid: String? = null
    var numberOfAnswers: Int = 0

}
