package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaStoreMetricsCollectionImagesMetricsIdsProperty :
    MutablePropertyReference1Impl(
        MetaStoreMetricsCollection::class.java,
        MetaStoreMetricsCollection::imagesMetricsIds.name,
        "getImagesMetricsIds()Lio/realm/RealmList;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreMetricsCollection).imagesMetricsIds
    /**
     * Null throws. A RealmList holding non-RealmInt items passes this cast and fails only when
     * an item is read as a RealmInt.
     */
    override fun set(
        p: Any?,
        value: Any?
    ) {
        (p as MetaStoreMetricsCollection).imagesMetricsIds = value as RealmList<RealmInt>
    }
}
