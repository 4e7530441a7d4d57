/*
 * Sets deepLinkVisitPolicy to the text of DeepLinkVisitPolicy.ALLOWED on each object it is applied
 * to, overwriting any previous value.
 */
package com.zalrero.retailexecution.model

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object DeepLinkPolicyMigration : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.set("deepLinkVisitPolicy", DeepLinkVisitPolicy.ALLOWED.text)
    }
}
