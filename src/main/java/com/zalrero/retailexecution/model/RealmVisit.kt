package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.common.NavigationParameters
import io.realm.RealmList
import io.realm.RealmObject

open class RealmVisit : RealmObject {
    var navigationParamsId: Long = ModelConsts.INVALID_LONG
    var storeUid: String = ModelConsts.INVALID_STRING
    var sessionUid: String = ModelConsts.INVALID_STRING
    /**
     * The list holds either exactly two entries or none; no other size is ever written.
     */
    var navigationParamsData = RealmList<RealmString>()    // navigation parameters
    var clientSessionId: String? = null

    /**
     * Default constructor is required by Realm models.
     */
    constructor() {

    }

    /**
     * If the parameters don't produce exactly two strings, navigationParamsData stays empty.
     */
    constructor(navigationParamsId: Long, storeUid: String, sessionUid: String, clientSessionId: String?,
            navigationParameters: NavigationParameters) {
        this.storeUid = storeUid
        this.sessionUid = sessionUid
        this.navigationParamsId = navigationParamsId
        this.clientSessionId = clientSessionId
        this.updateNavigationParamsData(navigationParameters)
    }

    /**
     * Resets navigation parameters data.
     */
    fun resetNavigationParamsData() {
        this.navigationParamsData.clear()
    }

    /**
     * Retrieves navigation parameters data for the visit.
     * @return Navigation parameters array
     */
    fun retrieveNavigationParamsData(): Array<String> {
        // Any size other than 2 returns an empty array, so a partially filled list reads back the
        // same as no data.
        return if (this.navigationParamsData.size == 2){
            // The non-null assertions rely on updateNavigationParamsData, which only adds non-null
            // RealmString entries.
            arrayOf(this.navigationParamsData[0]!!.value, this.navigationParamsData[1]!!.value)

        } else {
            emptyArray()
        }
    }

    /**
     * Updates navigation parameters data for the visit.
     * @param navigationParameters Navigation parameters for the visit
     */
    fun updateNavigationParamsData(navigationParameters: NavigationParameters) {
        val params = navigationParameters.toStringArray()
        // Arrays of any other length leave the previously stored pair in place instead of clearing
        // it.
        if (params.size == 2) {
            // The list is cleared first so it never grows past two entries.
            this.navigationParamsData.clear()
            this.navigationParamsData.add(RealmString(params[0]))
            this.navigationParamsData.add(RealmString(params[1]))
        }
    }
}
