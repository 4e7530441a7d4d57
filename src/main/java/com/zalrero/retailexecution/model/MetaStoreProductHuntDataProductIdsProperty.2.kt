package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaStoreProductHuntDataProductIdsProperty :
    MutablePropertyReference1Impl(
        MetaStoreProductHuntData::class.java,
        MetaStoreProductHuntData::productIds.name,
        "getProductIds()Lio/realm/RealmList;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreProductHuntData).productIds
    /**
     * Here r is the receiver. Null is accepted, and the element type of the list is not checked at
     * runtime.
     */
    override fun set(r: Any?, value: Any?) {
        (r as MetaStoreProductHuntData).productIds = value as RealmList<String>?
    }
}
