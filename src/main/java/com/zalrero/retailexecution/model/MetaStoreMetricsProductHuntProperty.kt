/*
 * Exposes the productHunt list of a MetaStoreMetrics as a mutable property reference, so the whole
 * list can be read or replaced through an untyped receiver.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList

import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaStoreMetricsProductHuntProperty : MutablePropertyReference1Impl(
        MetaStoreMetrics::class.java,
        "productHunt",
        "getProductHunt()Lio/realm/RealmList;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreMetrics).productHunt

    /**
     * The first cast fixes only that the value is some RealmList, and the second fits it to the
     * property's declared element type. Generic types are erased, so a list of the wrong elements
     * is not caught at this point.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaStoreMetrics).productHunt = value.uncheckedCast<RealmList<*>>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, type arguments included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
