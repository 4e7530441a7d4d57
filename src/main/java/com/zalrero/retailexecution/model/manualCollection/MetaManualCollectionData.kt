/*
 * Root of the manual collection payload: per-store metrics, the shared metrics collection, and a
 * map from string keys to int lists that is only filled from JSON.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

import java.util.LinkedHashMap

open class MetaManualCollectionData : RealmObject() {

    @SerializedName("stores")
    var storeMetrics: RealmList<MetaStoreMetrics> = RealmList()

    @SerializedName("metrics")
    var metrics: MetaMetricsCollection = MetaMetricsCollection()

    // Not stored in Realm; only filled from JSON
    @Ignore
    @SerializedName("common")
    var commonStores: Map<String, List<Int>> = LinkedHashMap()
}
