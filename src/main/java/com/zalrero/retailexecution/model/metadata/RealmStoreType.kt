/*
 * Realm record for a store type, read by Gson from "pk" and "name", defaulting to INVALID_INT and
 * empty.
 */
package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.model.ModelConsts

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class RealmStoreType : RealmObject() {
    @SerializedName("pk")
    var id: Int = 0
    @SerializedName("name")
    var name: String

    init {
        id = ModelConsts.INVALID_INT
        name = ""
    }
}
