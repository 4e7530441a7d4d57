package com.zalrero.retailexecution.model

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks

/**
 * The map is filled here and later read by MigrateToVersion19Function20, which must run after.
 */
class MigrateToVersion19Function18(
    private val realm: DynamicRealm,
    private val generatedStoreVisitTypes: MutableMap<String, DynamicRealmObject>
) : RealmObjectSchema.Function {

    /**
     * Persistent object update:
     * Wraps the tasks of every store task group into a new VisitTypeTasks container
     * with the default visit type id, attaches it to a new StoreVisitTypes object
     * of that store and remembers the container by store uid.
     */
    override fun apply(obj: DynamicRealmObject) {
        // Old layout: each object holds groups, each with a storeUid and its own storeTasks.
        val currentStoreTaskList = obj.getList("storeTasks")
        // An empty group list creates nothing and leaves the map untouched for those stores.
        for (storeTaskGroup in currentStoreTaskList) {
            val visitTypeTasks = realm.createObject(
                MetaVisitTypeTasks::class.java.simpleName
            )
            // default visit type id
            visitTypeTasks.setString(
                MetaVisitTypeTasks::visitTypeId.name,
                "1"
            )
            // The container is new, so this list starts empty before tasks are copied in.
            val visitTasks = visitTypeTasks.getList(MetaVisitTypeTasks::visitTasks.name)

            // The nested "storeTasks" belongs to the group, not to the outer object.
            val storeTasks = storeTaskGroup.getList("storeTasks")
            // Tasks are appended in group order, so their relative order is kept.
            storeTasks.forEach { storeTask ->
                visitTasks.add(storeTask)
            }

            // One StoreVisitTypes per group, so a store in two groups gets two.
            val storeVisitType = realm.createObject(
                MetaStoreVisitTypes::class.java.simpleName
            )
            val storeUid = storeTaskGroup.getString("storeUid")
            storeVisitType.setString(
                MetaStoreVisitTypes::storeUid.name,
                storeUid
            )

            // Holds only the container made above; other visit types are added later.
            val visitTypes = storeVisitType.getList(MetaStoreVisitTypes::visitTypes.name)
            visitTypes.add(visitTypeTasks)

            // Keyed by store uid: a later group for the same store replaces the earlier entry.
            generatedStoreVisitTypes[storeUid] = visitTypeTasks
        }
    }
}
