/*
 * Realm-persisted, Gson-mapped holder of product hunt metric id lists, grouped by value type.
 */
package com.zalrero.retailexecution.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class MetaStoreProductHuntMetrics : RealmObject() {

    /**
     * JSON keys come from SerializedName, so properties can be renamed without changing the parsed
     * format; each list defaults to empty.
     */
    @SerializedName("barcodes")
    var barcodeMetricsIds: RealmList<RealmInt> = RealmList()
    @SerializedName("dates")
    var dateMetricsIds: RealmList<RealmInt> = RealmList()
    @SerializedName("images")
    var imagesMetricsIds: RealmList<RealmInt> = RealmList()
    @SerializedName("numbers")
    var numberMetricsIds: RealmList<RealmInt> = RealmList()
    @SerializedName("prices")
    var priceMetricsIds: RealmList<RealmInt> = RealmList()
}
