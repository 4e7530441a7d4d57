package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import com.zalrero.retailexecution.model.live.LiveSession

/**
 * Stateless, so one shared instance serves every migrated LiveSession.
 */
object MigrateToVersion19Function22 : RealmObjectSchema.Function {

    /**
     * Persistent object update:
     * Assigns the default visit type id to existing [LiveSession] objects.
     */
    override fun apply(obj: DynamicRealmObject) {
        // Overwrites unconditionally with "1", the id of the default visit type.
        obj.setString(
            LiveSession::visitTypeId.name,
            "1"
        )
    }

}
