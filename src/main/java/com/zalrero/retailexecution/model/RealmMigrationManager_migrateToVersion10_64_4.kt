/*
 * Gives every object passed to the schema transform a barcodeStatus string taken from
 * BarcodeStatus.MISSING.value.
 */
package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object RealmMigrationManager__migrateToVersion10_64_4 : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("barcodeStatus", BarcodeStatus.MISSING.value)
    }
}
