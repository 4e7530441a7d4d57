package com.zalrero.retailexecution.model

import io.realm.RealmObject

/**
 * Realm object holding navigation data.
 */
open class RealmNavigationObject(
        var id: Long,
        var navigationData: String
) : RealmObject() {
    /**
     * Default constructor is required by Realm models.
     */
    constructor(): this(ModelConsts.INVALID_LONG, ModelConsts.EMPTY_STRING_VALUE)
}
