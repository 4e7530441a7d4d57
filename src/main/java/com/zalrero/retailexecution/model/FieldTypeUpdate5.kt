/*
 * Copies the named String field into temp_field_name as an Int, reading null as 0.
 */
package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class FieldTypeUpdate5(private val fieldName: String) : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        val number = obj.get<String>(fieldName) ?: "0"
        // Text that is not an integer, such as "1.5", throws NumberFormatException from apply.
        obj.set("temp_field_name", number.toInt())
    }
}
