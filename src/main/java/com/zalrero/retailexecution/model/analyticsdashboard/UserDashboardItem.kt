package com.zalrero.retailexecution.model.analyticsdashboard

import com.zalrero.retailexecution.model.ModelConsts

import d.i.f.w.c_2

import io.realm.RealmObject

/**
 * Unset fields hold INVALID_INT or EMPTY_STRING_VALUE instead of null, so compare against those
 * constants rather than checking for null.
 */
open class UserDashboardItem:RealmObject() {
    @c_2("pk")
    var pk:Int = ModelConsts.INVALID_INT

    @c_2("report_id")
    var reportId:String = ModelConsts.EMPTY_STRING_VALUE

    @c_2("group_id")
    var groupId:String = ModelConsts.EMPTY_STRING_VALUE

    @c_2("dataset_id")
    var datasetId:String = ModelConsts.EMPTY_STRING_VALUE

    @c_2("dashboard_name")
    var dashboardName:String = ModelConsts.EMPTY_STRING_VALUE

    @c_2("dashboard_display_name")
    var dashboardDisplayName:String = ModelConsts.EMPTY_STRING_VALUE

    @c_2("dashboard_order")
    var dashboardOrder:Int = ModelConsts.INVALID_INT
}
