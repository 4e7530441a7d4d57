package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.RealmString
import io.realm.RealmList
import io.realm.RealmObject

/**
 * This class represents an Entity item with its name and permissions.
 */
open class RealmEntity : RealmObject() {
    @SerializedName("entity_name")
    var entityName: String? = null

    /**
     * Null, not empty, when the JSON omits permissions; callers must check both.
     */
    @SerializedName("permissions")
    var permissions: RealmList<RealmString>? = null
}
