/*
 * Sets imageUrl to an empty string on every object handed to apply.
 */
package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object _migrateToVersion14_13 : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("imageUrl", "")
    }
}
