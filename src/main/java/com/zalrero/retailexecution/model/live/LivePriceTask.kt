/*
 * Realm-stored price task linking a LiveTask to nullable category and product ids.
 */
package com.zalrero.retailexecution.model.live

import io.realm.RealmObject

open class LivePriceTask : RealmObject {
    var task: LiveTask = LiveTask()
    var categoryId: String? = null
    var productId: String? = null

    constructor()
}
