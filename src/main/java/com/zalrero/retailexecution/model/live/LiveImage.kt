/*
 * Realm-stored image entry holding a creation time, a deleted flag and a position.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.util.DateUtils
import io.realm.RealmObject

open class LiveImage : RealmObject {

    /**
     * The initializer runs for each new instance, so each object gets the time at which it was
     * constructed.
     */
    var creationTime: Long = DateUtils.getCurrentUnixTimeStamp()

    var isDeleted: Boolean = false

    var position: Int = ModelConsts.INVALID_INT

    constructor()

    constructor(position: Int) : this() {
        this.position = position
    }

}
