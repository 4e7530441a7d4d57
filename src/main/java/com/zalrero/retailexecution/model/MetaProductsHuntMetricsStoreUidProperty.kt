/*
 * Reads and writes a MetaProductsHuntMetrics storeUid through a mutable property reference. Writes
 * go through this file's private uncheckedCast helper instead of a plain cast.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaProductsHuntMetricsStoreUidProperty : MutablePropertyReference1Impl(
        MetaProductsHuntMetrics::class.java,
        "storeUid",
        "getStoreUid()Ljava/lang/String;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as MetaProductsHuntMetrics).storeUid

    /**
     * A null value passes both casts and reaches the setter as it is. Since the helper's type
     * parameter is erased, no String check happens inside it either.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaProductsHuntMetrics).storeUid = value.uncheckedCast<String?>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, nullability included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
