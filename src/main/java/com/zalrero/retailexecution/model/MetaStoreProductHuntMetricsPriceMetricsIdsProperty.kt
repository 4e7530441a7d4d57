/*
 * Wraps MetaStoreProductHuntMetrics.priceMetricsIds, a RealmList of RealmInt, as a mutable
 * property reference; get returns the field and set replaces the whole list.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaStoreProductHuntMetricsPriceMetricsIdsProperty :
    MutablePropertyReference1Impl(
        MetaStoreProductHuntMetrics::class.java,
        MetaStoreProductHuntMetrics::priceMetricsIds.name,
        "getPriceMetricsIds()Lio/realm/RealmList;",
        0
    ) {
    /**
     * The receiver is cast first, so a receiver of the wrong type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreProductHuntMetrics).priceMetricsIds
    /**
     * Null throws, and the list elements are not checked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaStoreProductHuntMetrics).priceMetricsIds = value as RealmList<RealmInt>
    }
}
