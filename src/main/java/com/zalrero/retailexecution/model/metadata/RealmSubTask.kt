/*
 * Realm record pairing a subtask id with its position, both read from matching JSON keys and
 * defaulting to ModelConsts invalid sentinels.
 */
package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.model.ModelConsts

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class RealmSubTask : RealmObject() {
    @SerializedName("id")
    var id: String
    @SerializedName("position")
    var position: Int = 0

    init {
        id = ModelConsts.INVALID_STRING
        position = ModelConsts.INVALID_INT
    }
}
