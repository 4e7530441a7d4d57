/*
 * Realm model of one product's descriptive details, each field mapped to the JSON key in its
 * annotation; every text field except the barcode status may stay null.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.BarcodeStatus
import io.realm.RealmObject

open class MetaProductInfo : RealmObject() {
    @SerializedName("product_id")
    var productId: String? = null

    /**
     * Kept as a plain string, starting at the value of BarcodeStatus.MISSING.
     */
    @SerializedName("barcode_status")
    var barcodeStatus: String = BarcodeStatus.MISSING.value

    @SerializedName("ean_code")
    var eanCode: String? = null

    @SerializedName("item_code")
    var itemCode: String? = null

    @SerializedName("brand")
    var brand: String? = null

    @SerializedName("size")
    var size: String? = null

    @SerializedName("units")
    var units: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null
}
