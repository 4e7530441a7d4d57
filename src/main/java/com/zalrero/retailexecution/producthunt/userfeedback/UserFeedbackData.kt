/*
 * Realm-persisted record of one user feedback task: its store, report, product and session
 * identifiers, plus flags that decide which inputs are mandatory and whether the report reopens on
 * exit. Fields start at ModelConsts placeholder values.
 */
package com.zalrero.retailexecution.producthunt.userfeedback

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class UserFeedbackData : RealmObject() {
    var storeTaskId: String = ModelConsts.EMPTY_STRING_VALUE

    var storePk: String = ModelConsts.EMPTY_STRING_VALUE
    var originalReportUrl: String = ModelConsts.EMPTY_STRING_VALUE
    var productId: Int = ModelConsts.INVALID_INT
    var storeUID: String = ModelConsts.EMPTY_STRING_VALUE
    var sessionUid: String = ModelConsts.EMPTY_STRING_VALUE
    var oosExcludeId: Int = ModelConsts.INVALID_INT
    var oosMessageId: Int = ModelConsts.INVALID_INT
    var isLive: Boolean = true

    var categoryId: Int = ModelConsts.INVALID_INT
    /**
     * Both default to true, so unless they are set, the done button requires a crop and a barcode.
     */
    var isMaskingMandatory: Boolean = true
    var isBarcodeMandatory: Boolean = true

    // Recovery
    var isFromRecovery: Boolean = false
}
