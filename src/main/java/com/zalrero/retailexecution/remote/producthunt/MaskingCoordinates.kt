/*
 * Realm-stored rectangle edges, each defaulting to zero, in an open class as Realm requires.
 */
package com.zalrero.retailexecution.remote.producthunt

import io.realm.RealmObject

open class MaskingCoordinates : RealmObject() {
    var top = 0f

    var left = 0f

    var right = 0f

    var bottom = 0f
}
