/*
 * Wraps the productIds list of a MetaStoreProductHuntData as a mutable property reference, read
 * and replaced through receivers typed Any?.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList

import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaStoreProductHuntDataProductIdsProperty : MutablePropertyReference1Impl(
        MetaStoreProductHuntData::class.java,
        "productIds",
        "getProductIds()Lio/realm/RealmList;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreProductHuntData).productIds

    /**
     * The cast checks that the value is a RealmList, but not that its elements are RealmInt. A
     * null value fails, because the target type is non-null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaStoreProductHuntData).productIds = value as RealmList<RealmInt>
    }
}
