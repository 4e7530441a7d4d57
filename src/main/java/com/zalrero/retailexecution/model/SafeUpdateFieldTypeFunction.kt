package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * Puts the [converter] result for the value of the field [fieldName]
 * into a temporary field.
 */
class SafeUpdateFieldTypeFunction(private val converter: (Any?) -> Any, private val fieldName: String) : RealmObjectSchema.Function {
    /**
     * The converter receives null when the stored field is null, and it must return a non-null
     * value.
     */
    override fun apply(obj: DynamicRealmObject) {
        val oldVal = obj.get<Any>(fieldName)
        // Field "temp_field_name" must already exist in the schema with the type the converter
        // returns.
        obj.set("temp_field_name", converter(oldVal))
    }
}
