/*
 * Realm and Gson model of a category with its id, name and product ids. id and name keep the
 * invalid markers when the JSON omits them.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmInt
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class MetaCategory : RealmObject() {
    @SerializedName("id")
    var id: Int = ModelConsts.INVALID_INT

    @SerializedName("name")
    var name: String = ModelConsts.INVALID_STRING

    @SerializedName("products_ids")
    var productIds: RealmList<RealmInt> = RealmList()
}
