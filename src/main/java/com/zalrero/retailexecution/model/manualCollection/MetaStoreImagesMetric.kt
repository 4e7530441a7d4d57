package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmInt

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Config entity that holds the information about an image metric
 */
open class MetaStoreImagesMetric : RealmObject() {

    /**
     * The identifier of the entity
     */
    @SerializedName("pk")
    var pk: Int = ModelConsts.INVALID_INT

    /**
     * The metric name
     */
    @SerializedName("name")
    var name: String = ModelConsts.INVALID_STRING

    /**
     * Defines if barcodes are mandatory for the image
     */
    @SerializedName("is_barcode_mandatory")
    var isBarcodeMandatory: Boolean = false

    /**
     * The visit types available for the image
     */
    @SerializedName("visit_types")
    var visitTypes: RealmList<RealmInt> = RealmList()

    /**
     * The visit types in string format
     */
    var visitTypesString: String = ModelConsts.EMPTY_STRING_VALUE

    /**
     * The categories available for the image
     */
    @SerializedName("categories")
    var categories: RealmList<RealmInt> = RealmList()
}
