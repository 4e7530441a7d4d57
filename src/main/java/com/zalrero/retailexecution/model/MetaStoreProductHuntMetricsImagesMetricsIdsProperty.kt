/*
 * Wraps MetaStoreProductHuntMetrics.imagesMetricsIds, a RealmList of RealmInt, as a mutable
 * property reference whose get and set act on a receiver cast to MetaStoreProductHuntMetrics.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaStoreProductHuntMetricsImagesMetricsIdsProperty :
    MutablePropertyReference1Impl(
        MetaStoreProductHuntMetrics::class.java,
        MetaStoreProductHuntMetrics::imagesMetricsIds.name,
        "getImagesMetricsIds()Lio/realm/RealmList;",
        0
    ) {
    /**
     * A receiver that is not a MetaStoreProductHuntMetrics throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreProductHuntMetrics).imagesMetricsIds
    /**
     * Null throws. The RealmList<RealmInt> cast is unchecked, so other elements surface
     * only when read.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaStoreProductHuntMetrics).imagesMetricsIds = value as RealmList<RealmInt>
    }
}
