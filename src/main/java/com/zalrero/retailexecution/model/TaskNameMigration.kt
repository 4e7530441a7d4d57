/*
 * For each migrated object, finds the RealmTask whose id equals its taskId, copies that task's
 * name onto the object, and saves a differing old name into note.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTask
import io.realm.Case
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class TaskNameMigration(private val realm: DynamicRealm) : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {

        // Case-sensitive exact match on id; if several tasks share the id, only the first is used.
        val taskResult = realm.where(RealmTask::class.java.simpleName).equalTo(
                "id",
                obj.get<String>("taskId"),
                Case.SENSITIVE
        ).findFirst()

        // With no matching task, the object is left unchanged.
        if (taskResult != null) {
            // note is written only when the names differ, so a matching name leaves any existing
            // note intact.
            if (taskResult.get<String>("name") != obj.get<String>("name")) {
                obj.set("note", obj.get<Any>("name"))
            }
            obj.set("name", taskResult.get<Any>("name"))
        }
    }
}
