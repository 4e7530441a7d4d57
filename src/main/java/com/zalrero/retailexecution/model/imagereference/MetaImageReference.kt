/*
 * Holds one image reference, read by Gson from the keys original, large and small and persisted
 * through Realm.
 */
package com.zalrero.retailexecution.model.imagereference

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class MetaImageReference: RealmObject() {
    @SerializedName("original")
    var original: String

    @SerializedName("large")
    var large: String? = null

    @SerializedName("small")
    var small: String? = null

    /**
     * The non-null original starts as ModelConsts.EMPTY_STRING_VALUE, while large and small stay
     * null.
     */
    init {
        original = ModelConsts.EMPTY_STRING_VALUE
    }
}
