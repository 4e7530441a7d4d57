package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import kotlin.jvm.internal.Ref

/**
 * Hands the flag back through a shared BooleanRef that the caller reads after the transform runs.
 */
class _migrateToVersion15_15(private val fieldNameChinaProject: String?, private val isChina: Ref.BooleanRef) : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        // Only read the flag if the old schema still has that field
        if (obj.hasField(fieldNameChinaProject)) {
            // If several objects have the field, the last one visited decides the result.
            isChina.element = obj.getBoolean(fieldNameChinaProject)
        }
    }
}
