package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import com.zalrero.retailexecution.model.metadata.RealmStore

/**
 * Shares the map MigrateToVersion19Function18 filled; it must run after that step.
 */
class MigrateToVersion19Function20(
    private val generatedStoreVisitTypes: MutableMap<String, DynamicRealmObject>
) : RealmObjectSchema.Function {

    /**
     * Persistent object update:
     * Use the container generated previously [MigrateToVersion19Function18]
     * and use as initial value for upcoming visit types.
     */
    override fun apply(obj: DynamicRealmObject) {
        // This uid is the lookup key and must equal the group's storeUid to match.
        val storeUid = obj.getString(
            RealmStore::storeUid.name
        )
        val visitTypes =
            obj.getList(RealmStore::visitTypes.name)
        // A store with no generated entry gets null from the map lookup.
        generatedStoreVisitTypes[storeUid]?.let { visitTypes.add(it) }
    }
}
