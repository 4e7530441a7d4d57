/*
 * Realm link record tying one live image to the snapshot task it belongs to, both set by the
 * secondary constructor.
 */
package com.zalrero.retailexecution.model.live

import io.realm.RealmObject

open class LiveSnapshotImage() : RealmObject() {
    var image : LiveImage = LiveImage()
    var snapshotTask : LiveSnapshotTask = LiveSnapshotTask()

    constructor(image: LiveImage, snapshotTask: LiveSnapshotTask) : this() {
        this.image = image
        this.snapshotTask = snapshotTask
    }
}
