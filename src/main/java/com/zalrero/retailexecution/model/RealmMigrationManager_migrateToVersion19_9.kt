package com.zalrero.retailexecution.model

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class RealmMigrationManager_migrateToVersion19_9(private val realm: DynamicRealm) : RealmObjectSchema.Function {
    // Adds a visit type with value "1" to each migrated object.
    override fun apply(obj: DynamicRealmObject) {
        // Each call creates its own RealmString. The add appends, so visit types already in the
        // list stay in place.
        val item: DynamicRealmObject = realm.createObject(RealmString::class.java.simpleName)
        item.set("value", "1")
        obj.getList("visitTypes").add(item)
    }
}
