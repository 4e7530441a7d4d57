/*
 * Reads and writes a MetaProductsHuntMetrics categoryId through a mutable property reference; the
 * getter returns the Int boxed.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaProductsHuntMetricsCategoryIdProperty : MutablePropertyReference1Impl(
        MetaProductsHuntMetrics::class.java,
        "categoryId",
        "getCategoryId()I",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as MetaProductsHuntMetrics).categoryId

    /**
     * Any Number is accepted and truncated to Int: 3.9 becomes 3, and a Long of 5000000000 keeps
     * only its low 32 bits, giving 705032704. A null value fails at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaProductsHuntMetrics).categoryId = (value as Number).toInt()
    }
}
