/*
 * Stores one route as a Realm object whose properties Gson fills from the matching JSON keys; init
 * gives each non-null field a placeholder from ModelConsts.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class RealmRoute : RealmObject() {

    @SerializedName("id")
    var id: String

    @SerializedName("external_route_id")
    var externalId: String

    @SerializedName("name")
    var name: String

    @SerializedName("description")
    var description: String

    @SerializedName("selected_time")
    var selectionDate: Long

    var isActive: Boolean = false

    init {
        id = ModelConsts.EMPTY_STRING_VALUE
        externalId = ModelConsts.EMPTY_STRING_VALUE
        name = ModelConsts.EMPTY_STRING_VALUE
        description = ModelConsts.EMPTY_STRING_VALUE
        selectionDate = ModelConsts.INVALID_LONG
    }
}
