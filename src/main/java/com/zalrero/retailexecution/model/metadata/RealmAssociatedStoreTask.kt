package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

/**
 * This is a realm task with an extra [storeUid] property
 * linking the task to a store.
 */
open class RealmAssociatedStoreTask : RealmObject() {

    var id : Long = ModelConsts.INVALID_LONG

    var taskId: String = ModelConsts.INVALID_STRING

    var name: String = ModelConsts.INVALID_STRING

    var storeUid: String = ModelConsts.INVALID_STRING

    var group: String = ModelConsts.UNDEFINED_GROUP

    var type: Int = ModelConsts.INVALID_INT

}
