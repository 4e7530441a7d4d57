/*
 * Groups task areas under an optional name and localization key; init creates an empty items list,
 * so a group whose JSON has no items key iterates as empty.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class RealmTaskAreaGroup: RealmObject() {

    @SerializedName(value = "items")
    lateinit var items: RealmList<RealmTaskArea>

    @SerializedName(value ="name")
    var name: String? = null

    @SerializedName(value = "localization_key")
    var localizationKey: String? = null

    init {
        this.items = RealmList()
    }
}
