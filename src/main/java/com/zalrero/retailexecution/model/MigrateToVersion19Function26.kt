package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import com.zalrero.retailexecution.model.live.LiveStoreTask

/**
 * Stateless, so one shared instance serves every migrated LiveStoreTask.
 */
object MigrateToVersion19Function26 : RealmObjectSchema.Function {

    /**
     * Persistent object update:
     * Initializes [LiveStoreTask.visitTypeId] of existing objects with the default visit type id.
     */
    override fun apply(obj: DynamicRealmObject) {
        // Always writes "1", tying old store tasks to the default visit type.
        obj.setString(
            LiveStoreTask::visitTypeId.name,
            "1"
        )
    }
}
