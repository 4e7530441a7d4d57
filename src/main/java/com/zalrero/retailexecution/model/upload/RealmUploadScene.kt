/*
 * Holds one scene's upload record as a Realm object. Every field starts at a ModelConsts invalid
 * marker, zero, false or null, so a field left at its default was never filled.
 */
package com.zalrero.retailexecution.model.upload

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

/**
 * Realm needs the class to be open so it can subclass it.
 */
open class RealmUploadScene : RealmObject() {

    var uploadUid: String = ModelConsts.INVALID_STRING

    var sceneUid: String = ModelConsts.INVALID_STRING
    var taskInstanceId: String = ModelConsts.INVALID_STRING
    var sceneTypeId: String = ModelConsts.INVALID_STRING
    var sessionUid: String = ModelConsts.INVALID_STRING
    var storeUid: String = ModelConsts.INVALID_STRING
    var userId: String = ModelConsts.INVALID_STRING
    /**
     * The count starts at zero rather than at an invalid marker, so an unset count looks the same
     * as zero probes.
     */
    var numberOfProbes: Int = 0
    var firstProbeCaptureTime: String = ModelConsts.INVALID_DATE
    var lastProbeCaptureTime: String = ModelConsts.INVALID_DATE
    var sessionStartTime: String = ModelConsts.INVALID_DATE
    var isTraxLive: Boolean = false
    var isDeleted: Boolean = false
    var traxLiveCompleted: Boolean = false
    /**
     * Nullable, unlike the IDs above, so null rather than a marker means absent.
     */
    var customerSessionId : String? = null
    var localTzOffset: Int = ModelConsts.INVALID_INT
    var arDataInfo: String? = null
    var areaId : Int? = null

}
