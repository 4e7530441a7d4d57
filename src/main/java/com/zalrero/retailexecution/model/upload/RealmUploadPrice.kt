/*
 * Realm record tying a price upload to its task, store, session, visit date and user. Every string
 * field starts as INVALID_STRING, and new records are not marked deleted.
 */
package com.zalrero.retailexecution.model.upload

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class RealmUploadPrice : RealmObject() {

    var uploadUid: String = ModelConsts.INVALID_STRING
    var taskUid: String = ModelConsts.INVALID_STRING
    var storeUid: String = ModelConsts.INVALID_STRING
    var sessionUid: String = ModelConsts.INVALID_STRING
    var visitDate: String = ModelConsts.INVALID_STRING
    var userId: String = ModelConsts.INVALID_STRING
    var isDeleted: Boolean = false
}
