/*
 * Describes one dashboard entry, both read from JSON by Gson and stored by Realm; every field
 * starts from a ModelConsts default, which stays in place when the JSON lacks that key.
 */
package com.zalrero.retailexecution.model.analyticsdashboard

import com.zalrero.retailexecution.model.ModelConsts

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class UserDashboardItem:RealmObject() {
    @SerializedName("pk")
    var pk:Int = ModelConsts.INVALID_INT

    @SerializedName("report_id")
    var reportId:String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("group_id")
    var groupId:String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("dataset_id")
    var datasetId:String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("dashboard_name")
    var dashboardName:String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("dashboard_display_name")
    var dashboardDisplayName:String = ModelConsts.EMPTY_STRING_VALUE

    /**
     * Stays at ModelConsts.INVALID_INT when the response omits "dashboard_order".
     */
    @SerializedName("dashboard_order")
    var dashboardOrder:Int = ModelConsts.INVALID_INT
}
