/*
 * Holds a rule trigger's result string, read from the JSON key result.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RealmRuleTriggerValue: RealmObject() {

    @SerializedName("result")
    var result: String? = null
}
