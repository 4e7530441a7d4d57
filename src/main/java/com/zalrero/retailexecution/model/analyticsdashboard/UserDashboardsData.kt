/*
 * Holds a response's "result" array as a Realm list of UserDashboardItem, stored together with it.
 */
package com.zalrero.retailexecution.model.analyticsdashboard

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class UserDashboardsData : RealmObject() {

    @SerializedName("result")
    var dashboardItems: RealmList<UserDashboardItem> = RealmList()

}
