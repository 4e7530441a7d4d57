/*
 * Links one task id to a list of rule ids, both read from JSON and kept in Realm, with the rule
 * list starting empty.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.RealmString
import io.realm.RealmList
import io.realm.RealmObject

open class RealmAssociatedTaskGroupsRules: RealmObject() {
    @SerializedName("task_id")
    var taskId: String? = null
    @SerializedName("rule_ids")
    var ruleIds: RealmList<RealmString> = RealmList()
}
