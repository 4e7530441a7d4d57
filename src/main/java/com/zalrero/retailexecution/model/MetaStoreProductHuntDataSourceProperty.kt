/*
 * Wraps MetaStoreProductHuntData.source as a mutable property reference, reading and writing it on
 * a receiver cast to MetaStoreProductHuntData.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaStoreProductHuntDataSourceProperty :
    MutablePropertyReference1Impl(
        MetaStoreProductHuntData::class.java,
        MetaStoreProductHuntData::source.name,
        "getSource()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreProductHuntData).source
    /**
     * The receiver is named p here; a null or non-String value throws.
     */
    override fun set(p: Any?, value: Any?) {
        (p as MetaStoreProductHuntData).source = value as String
    }
}
