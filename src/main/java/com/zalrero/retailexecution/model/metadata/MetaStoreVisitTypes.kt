package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.model.ModelConsts

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Config entity that stores the visit types of a store
 */
open class MetaStoreVisitTypes : RealmObject() {

    //the store uid
    @SerializedName("store_uid")
    var storeUid: String = ModelConsts.INVALID_STRING

    //the list of visit types that belongs to the store uid
    @SerializedName("visit_type_list")
    var visitTypes: RealmList<MetaVisitTypeTasks> = RealmList()
}
