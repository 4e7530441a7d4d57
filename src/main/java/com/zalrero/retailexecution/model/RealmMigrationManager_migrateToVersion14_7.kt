/*
 * Sets isExpanded to false on each object the schema transform visits.
 */
package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object _migrateToVersion14_7 : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.set("isExpanded", false)
    }
}
