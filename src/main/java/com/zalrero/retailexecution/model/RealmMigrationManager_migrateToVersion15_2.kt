/*
 * Appends one new RealmInt row with value -1 to the storeAreaIds list on each call, so repeated
 * runs add more entries.
 */
package com.zalrero.retailexecution.model

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class _migrateToVersion15_2(private val realm: DynamicRealm) : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        val realmInt = realm.createObject(RealmInt::class.java.simpleName).apply {
            setInt("value", -1)
        }
        obj.getList("storeAreaIds").add(realmInt)
    }
}
