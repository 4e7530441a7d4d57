/*
 * Provides a mutable property reference to MetaCommonStoreProduct.storeType, with both accessors
 * casting the untyped receiver first.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion11_3 : MutablePropertyReference1Impl(
    MetaCommonStoreProduct::class.java, "storeType", "getStoreType()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MetaCommonStoreProduct).storeType
    }

    /**
     * A null or non-String value throws on the cast before storeType changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaCommonStoreProduct).storeType = value as String
    }
}
