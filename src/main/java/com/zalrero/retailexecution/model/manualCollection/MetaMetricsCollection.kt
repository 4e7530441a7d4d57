/*
 * Groups metric definitions by kind (prices, numbers, dates, barcodes and images). Each list is
 * read from its own JSON key and starts empty, so callers need no null checks.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MetaMetricsCollection : RealmObject() {

    @SerializedName("prices")
    var priceMetrics: RealmList<MetaPriceMetric> = RealmList()

    @SerializedName("numbers")
    var numberMetrics: RealmList<MetaNumberMetric> = RealmList()

    @SerializedName("dates")
    var dateMetrics: RealmList<MetaDateMetric> = RealmList()

    @SerializedName("barcodes")
    var barcodeMetrics: RealmList<MetaBarcodeMetric> = RealmList()

    @SerializedName("images")
    var imagesMetrics: RealmList<MetaStoreImagesMetric> = RealmList()
}
