package com.zalrero.retailexecution.model

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaStoreProductHuntMetricsDateMetricsIdsProperty :
    MutablePropertyReference1Impl(
        MetaStoreProductHuntMetrics::class.java,
        MetaStoreProductHuntMetrics::dateMetricsIds.name,
        "getDateMetricsIds()Lio/realm/RealmList;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreProductHuntMetrics).dateMetricsIds
    /**
     * The receiver must be a MetaStoreProductHuntMetrics. The value may be any non-null RealmList,
     * because elements are not checked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaStoreProductHuntMetrics).dateMetricsIds = value as RealmList<RealmInt>
    }
}
