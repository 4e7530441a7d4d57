package com.zalrero.retailexecution.model

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The value may not be null. The cast checks only the RealmList type, so wrong element types fail
 * later, when an element is read.
 */
object MetaStoreProductHuntMetricsNumberMetricsIdsProperty :
    MutablePropertyReference1Impl(
        MetaStoreProductHuntMetrics::class.java,
        MetaStoreProductHuntMetrics::numberMetricsIds.name,
        "getNumberMetricsIds()Lio/realm/RealmList;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreProductHuntMetrics).numberMetricsIds
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaStoreProductHuntMetrics).numberMetricsIds = value as RealmList<RealmInt>
    }
}
