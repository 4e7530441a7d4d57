/*
 * Wraps MetaMetricsCollection.imagesMetrics, a RealmList of MetaStoreImagesMetric, as a mutable
 * property reference. The getter returns the list held by a receiver cast to
 * MetaMetricsCollection, and the setter replaces that list with the given value.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric

object MetaMetricsCollectionImagesMetricsProperty :
    MutablePropertyReference1Impl(
        MetaMetricsCollection::class.java,
        MetaMetricsCollection::imagesMetrics.name,
        "getImagesMetrics()Lio/realm/RealmList;",
        0
    ) {
    /**
     * A receiver of any other type throws ClassCastException before the list is read.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MetaMetricsCollection).imagesMetrics

    /**
     * The element type MetaStoreImagesMetric is erased at runtime, so the cast only checks
     * for a non-null RealmList.
     */
    override fun set(p: Any?, value: Any?) {
        (p as MetaMetricsCollection).imagesMetrics = value as RealmList<MetaStoreImagesMetric>
    }
}
