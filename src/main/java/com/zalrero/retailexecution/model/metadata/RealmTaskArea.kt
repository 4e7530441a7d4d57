/*
 * Holds a store area's numeric id, name and localization key as a Realm object mapped from JSON,
 * with defaults set in init for absent keys.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class RealmTaskArea: RealmObject() {

    @SerializedName("id")
    var id: Int

    @SerializedName("name")
    lateinit var name: String

    @SerializedName(value = "localization_key")
    lateinit var localizationKey: String

    init {
        this.id = ModelConsts.INVALID_INT
        this.name = ModelConsts.INVALID_STRING
        this.localizationKey = ""
    }
}
