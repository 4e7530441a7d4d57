/*
 * Stores a form data record's creation time and its list of component URLs as Realm data mapped
 * from JSON.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmString
import io.realm.RealmList
import io.realm.RealmObject

/**
 * This class represents a FormData item that contains the component_urls.
 */
open class RealmFormData : RealmObject() {
    /**
     * Keeps ModelConsts.INVALID_STRING until a value is set.
     */
    @SerializedName("creation_time")
    var creationTime: String = ModelConsts.INVALID_STRING

    @SerializedName("component_urls")
    var componentUrls: RealmList<RealmString> = RealmList()
}
