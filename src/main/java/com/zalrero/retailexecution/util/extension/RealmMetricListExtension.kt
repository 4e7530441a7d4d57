/*
 * isEmpty is true only when all five metric id lists have no elements, and toRealmList copies a
 * List into a new RealmList in order.
 */
package com.zalrero.retailexecution.util.extension

import com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics
import io.realm.RealmList

fun MetaStoreProductHuntMetrics.isEmpty(): Boolean {
    return !imagesMetricsIds.any()
            && !dateMetricsIds.any()
            && !numberMetricsIds.any()
            && !barcodeMetricsIds.any()
            && !priceMetricsIds.any()
}

fun <T> List<T>.toRealmList(): RealmList<T> {
    val list = RealmList<T>()
    forEach { list.add(it) }
    return list
}
