package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.RealmInt

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Entity that holds the information about the available metric ids for each
 * metric type
 */
open class MetaStoreMetricsCollection : RealmObject() {
    /**
     * The available PriceMetric ids
     */
    @SerializedName("prices")
    var priceMetricsIds: RealmList<RealmInt> = RealmList()

    /**
     * The available NumberMetric ids
     */
    @SerializedName("numbers")
    var numberMetricsIds: RealmList<RealmInt> = RealmList()

    /**
     * The available DateMetric ids
     */
    @SerializedName("dates")
    var dateMetricsIds: RealmList<RealmInt> = RealmList()

    /**
     * The available BarcodeMetric ids
     */
    @SerializedName("barcodes")
    var barcodeMetricsIds: RealmList<RealmInt> = RealmList()

    /**
     * The available ImageMetric ids
     */
    @SerializedName("images")
    var imagesMetricsIds: RealmList<RealmInt> = RealmList()
}
