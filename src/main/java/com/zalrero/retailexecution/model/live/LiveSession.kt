/*
 * Realm record of one live store visit session that owns its tasks; each new instance gets a
 * random UUID, the current start time and today's visit date as defaults, while the secondary
 * constructor fills in the store, visit type and optional deeplink data.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.SessionDeleteReason
import com.zalrero.retailexecution.util.DateUtils
import io.realm.RealmList
import io.realm.RealmObject
import java.util.UUID

open class LiveSession() : RealmObject() {

    var sessionUid: String = UUID.randomUUID().toString()
    var storeUid: String = ModelConsts.EMPTY_STRING_VALUE
    var visitTypeId : String = ModelConsts.EMPTY_STRING_VALUE
    var state: String = RecoveryState.Active.value
    var startTime: Long = System.currentTimeMillis()
    /**
     * Nullable; no end time is set when the session is created.
     */
    var endTime: Long? = null
    var visitDate: String = DateUtils.getCurrentDateAsString()
    var deleteReason: String = SessionDeleteReason.None.value
    var tasks: RealmList<LiveTask> = RealmList()
    var isDeleted: Boolean = false
    var clientSessionId: String? = null
    var redirectLink: String? = null
    var isFromDeeplink: Boolean = false
    var fakeGps: Boolean = false
    var factoryState: String = FactoryState.REGULAR.state
    var liveReportAccessToken: String? = null

    /**
     * JvmOverloads generates Java overloads for the defaulted trailing parameters, so Java callers
     * can omit them.
     */
    @JvmOverloads
    constructor(storeUid: String, visitTypeId: String, clientSessionId: String? = null, redirectLink: String? = null, isFromDeeplink: Boolean = false) : this() {
        this.storeUid = storeUid
        this.visitTypeId = visitTypeId
        this.redirectLink = redirectLink
        this.clientSessionId = clientSessionId
        this.isFromDeeplink = isFromDeeplink
    }
}
