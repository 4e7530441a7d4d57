/*
 * Realm record extending a live task with snapshot images and row layout state; the constructor
 * sets only the task, and the other fields keep their defaults, such as a single image row.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.SessionDeleteReason
import io.realm.RealmList
import io.realm.RealmObject

open class LiveSnapshotTask() : RealmObject() {

    var task: LiveTask = LiveTask()
    var addRowOnNextImage : Boolean = false
    var deleteReason : String = SessionDeleteReason.None.value
    var imageRowsCount : Int = 1
    var images: RealmList<LiveSnapshotImage> = RealmList()

    constructor(task: LiveTask) : this() {
        this.task = task
    }
}
