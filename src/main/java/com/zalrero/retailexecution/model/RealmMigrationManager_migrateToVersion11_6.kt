/*
 * Sets storeTypeName to an empty string on each object the transform visits.
 */
package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object _migrateToVersion11_6 : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("storeTypeName", "")
    }
}
