package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.model.ModelConsts

import io.realm.RealmObject

/**
 * Holds information about a feedback option for the live task
 */
open class LiveTaskFeedback : RealmObject() {
     //The store task id
    var storeTaskId: String = ModelConsts.INVALID_STRING

    //The feedback answer id
    var answerId: Int = -1

    // The feedback text
    var text: String? = null
}
