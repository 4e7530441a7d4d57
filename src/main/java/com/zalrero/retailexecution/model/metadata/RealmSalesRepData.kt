/*
 * Stores a sales representative's key and name as a Realm object filled by Gson; init sets every
 * field to ModelConsts.INVALID_STRING so none starts null.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class RealmSalesRepData : RealmObject() {

    @SerializedName("pk")
    var pk: String

    @SerializedName("first_name")
    var firstName: String

    @SerializedName(value = "last_name")
    var lastName: String

    init {
        pk = ModelConsts.INVALID_STRING
        firstName = ModelConsts.INVALID_STRING
        lastName = ModelConsts.INVALID_STRING
    }
}
