package com.zalrero.retailexecution.model.analyticsdashboard

import d.i.f.w.c_2

import io.realm.RealmList
import io.realm.RealmObject

open class UserDashboardsData : RealmObject() {

    /**
     * Starts as an empty RealmList, so this list is never null.
     */
    @c_2("result")
    var dashboardItems: RealmList<UserDashboardItem> = RealmList()

}
