/*
 * Stores an upload record that ties an upload ID to a store, with both starting invalid.
 */
package com.zalrero.retailexecution.model.upload

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class RealmUploadTaskList : RealmObject() {

    var uploadUid: String = ModelConsts.INVALID_STRING

    var storeUid: String = ModelConsts.INVALID_STRING

}
