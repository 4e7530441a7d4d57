package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaMetricsCollectionImagesMetricsProperty :
    MutablePropertyReference1Impl(
        MetaMetricsCollection::class.java,
        MetaMetricsCollection::imagesMetrics.name,
        "getImagesMetrics()Lio/realm/RealmList;",
        0
    ) {
    /**
     * Throws ClassCastException when the receiver is not a MetaMetricsCollection.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as MetaMetricsCollection).imagesMetrics

    /**
     * The element type MetaStoreMetricsCollection is erased at runtime, so the cast only checks
     * for a RealmList or null.
     */
    override fun set(p: Any?, value: Any?) {
        (p as MetaMetricsCollection).imagesMetrics = value as RealmList<MetaStoreMetricsCollection>?
    }
}
