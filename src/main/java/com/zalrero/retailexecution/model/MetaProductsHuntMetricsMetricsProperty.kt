/*
 * Gives untyped get and set access to the metrics object held by a MetaProductsHuntMetrics. The
 * set path goes through a private uncheckedCast helper; because the helper is private at top
 * level, it is visible only inside this file, so the same helper declared in other files of the
 * package does not clash with it.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaProductsHuntMetricsMetricsProperty : MutablePropertyReference1Impl(
        MetaProductsHuntMetrics::class.java,
        "metrics",
        "getMetrics()Lcom/zalrero/retailexecution/model/MetaStoreProductHuntMetrics;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as MetaProductsHuntMetrics).metrics

    /**
     * The first cast names the value as a nullable MetaStoreProductHuntMetrics, and the second
     * takes on the property's own type. Neither cast is checked inside the helper, because its
     * type parameter is erased.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaProductsHuntMetrics).metrics =
                value.uncheckedCast<MetaStoreProductHuntMetrics?>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, nullability included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
