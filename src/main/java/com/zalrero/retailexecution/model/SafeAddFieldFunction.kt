package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import kotlin.reflect.KMutableProperty1

/**
 * This class can fill a default value in the DB for the specific field
 * @param defaultValue default value that is going to be imported for the old realm data
 * @param addedField a new field that is going to be added
 */
class SafeAddFieldFunction(private val defaultValue: Any?, private val addedField: KMutableProperty1<*, *>) : RealmObjectSchema.Function {
    /**
     * Only the property's name is used, so it must equal the Realm field name. The receiver type
     * is never checked.
     */
    override fun apply(obj: DynamicRealmObject) {
        // The default value's type must match the field's Realm type, or set fails. Null is only
        // allowed for nullable fields.
        obj.set(addedField.name, defaultValue)
    }

}
