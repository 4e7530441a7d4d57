/*
 * Realm record holding a user's list of routes, read from the "user_routes" JSON field through
 * Gson.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class RealmUserRoutes : RealmObject() {
    @SerializedName("user_routes")
    var routes: RealmList<RealmRoute> = RealmList()
}
