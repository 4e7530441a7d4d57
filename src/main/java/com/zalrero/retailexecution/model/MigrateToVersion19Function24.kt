package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance

/**
 * Stateless, so one shared instance serves every migrated task instance.
 */
object MigrateToVersion19Function24 : RealmObjectSchema.Function {

    /**
     * Persistent object update:
     * Initializes [RealmStoreTaskInstance.visitTypeId] of existing objects with the default visit type id.
     */
    override fun apply(obj: DynamicRealmObject) {
        // Sets "1" on every object, matching the default visit type made in
        // MigrateToVersion19Function7.
        obj.setString(
            RealmStoreTaskInstance::visitTypeId.name,
            "1"
        )
    }
}
