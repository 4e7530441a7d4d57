/*
 * Lets generic code read and replace the metrics object of a MetaStoreProductHuntData through a
 * mutable property reference. The file-private uncheckedCast helper does the write-side
 * conversion, and the getter hands back the stored reference unchanged.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaStoreProductHuntDataMetricsProperty : MutablePropertyReference1Impl(
        MetaStoreProductHuntData::class.java,
        "metrics",
        "getMetrics()Lcom/zalrero/retailexecution/model/MetaStoreProductHuntMetrics;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreProductHuntData).metrics

    /**
     * The value is first treated as a nullable MetaStoreProductHuntMetrics and then as whatever
     * type the property declares. Neither step checks anything inside the helper, so null passes
     * through to the setter.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaStoreProductHuntData).metrics =
                value.uncheckedCast<MetaStoreProductHuntMetrics?>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, nullability included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
