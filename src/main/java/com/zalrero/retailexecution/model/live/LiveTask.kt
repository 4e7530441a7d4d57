/*
 * Realm record for one run of a store task inside a live session. It gets a random UUID taskUid, a
 * state that starts as RecoveryState.Active's value, and a start time taken when it is built.
 * endTime stays null until something sets it.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.util.DateUtils

import io.realm.RealmObject

import java.util.UUID

open class LiveTask : RealmObject {
    var session: LiveSession
    var storeTask: LiveStoreTask
    var taskUid: String

    var state: String

    var endTime: Long? = null
    var startTime: Long

    var isDeleted: Boolean = false
    var didFinishProductHunt: Boolean = false
    var traxLiveCompleted: Boolean = false
    var traxLiveTTLDisplayed: Boolean = false

    constructor() {
        taskUid = UUID.randomUUID().toString()
        storeTask = LiveStoreTask()
        session = LiveSession()
        state = RecoveryState.Active.value
        startTime = DateUtils.getCurrentUnixTimeStamp()
    }

    /**
     * The placeholder session and store task that the no-arg constructor creates are replaced by
     * the given objects.
     */
    constructor(session: LiveSession, storeTask: LiveStoreTask) : this() {
        this.session = session
        this.storeTask = storeTask
    }
}
