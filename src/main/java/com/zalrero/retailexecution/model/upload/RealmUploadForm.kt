/*
 * Realm record linking an upload uid to its task instance, store and session, with every field
 * starting as INVALID_STRING until assigned.
 */
package com.zalrero.retailexecution.model.upload

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class RealmUploadForm : RealmObject() {

    var uploadUid: String = ModelConsts.INVALID_STRING
    var taskInstanceId: String = ModelConsts.INVALID_STRING
    var storeUid: String = ModelConsts.INVALID_STRING
    var sessionUid: String = ModelConsts.INVALID_STRING
}
