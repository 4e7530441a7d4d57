/*
 * Describes one rule as a Realm object: Gson maps its id, trigger type, action and nested trigger
 * value from JSON.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RealmRule: RealmObject() {
    @SerializedName("rule_id")
    var ruleId: String? = null

    @SerializedName("trigger_type")
    var triggerType: String? = null

    @SerializedName("trigger_value")
    var triggerValue: RealmRuleTriggerValue

    @SerializedName("action")
    var action: String? = null

    /**
     * Makes triggerValue non-null from the start.
     */
    init {
        triggerValue = RealmRuleTriggerValue()
    }
}
