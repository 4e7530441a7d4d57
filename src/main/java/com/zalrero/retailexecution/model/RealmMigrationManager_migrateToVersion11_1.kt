/*
 * Provides a mutable property reference to MetaCommonStoreProduct.productId, reading and writing
 * it by casting the untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager__migrateToVersion11_1 : MutablePropertyReference1Impl(
    MetaCommonStoreProduct::class.java, "productId", "getProductId()I", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MetaCommonStoreProduct).productId
    }

    /**
     * Accepts any Number and narrows it with toInt, so 5L becomes 5 and 3.9 becomes 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaCommonStoreProduct).productId = (value as Number).toInt()
    }
}
