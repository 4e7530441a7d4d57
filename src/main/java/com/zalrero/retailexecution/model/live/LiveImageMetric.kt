/*
 * Realm-stored answer for one image metric of a product within a category, seeded from a
 * MetaStoreImagesMetric definition. The constructor copies only the metric's pk, name and barcode
 * rule, and leaves value, barcode, image fields and coordinates at their defaults.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates
import io.realm.RealmObject

open class LiveImageMetric : RealmObject {
    var categoryId: Int = ModelConsts.INVALID_INT
    var productId: Int = ModelConsts.INVALID_INT

    var barcode: String? = ModelConsts.EMPTY_STRING_VALUE

    var imageUid: String = ModelConsts.EMPTY_STRING_VALUE
    var metricName: String = ModelConsts.INVALID_STRING
    var isProductHunt: Boolean = false
    var metricPk: Int? = null
    var value: String? = null
    var originalImageUri: String? = ModelConsts.EMPTY_STRING_VALUE
    var isBarcodeMandatory: Boolean = false
    /**
     * Starts true, unlike the other flags, and the constructor does not change it.
     */
    var isMandatory: Boolean = true
    var isUserFeedback: Boolean = false
    var isDeleted: Boolean = false

    /**
     * A default instance keeps this non-null field set on a new object.
     */
    var coordinates: MaskingCoordinates = MaskingCoordinates()

    /**
     * Realm requires a public no-argument constructor.
     */
    constructor()

    constructor(categoryId: Int, productId: Int, metric: MetaStoreImagesMetric, isHunt: Boolean, isUserFeedback: Boolean): this() {
        this.categoryId = categoryId
        this.productId = productId
        this.isProductHunt = isHunt
        this.isUserFeedback = isUserFeedback
        this.metricPk = metric.pk
        this.metricName = metric.name
        this.isBarcodeMandatory = metric.isBarcodeMandatory
    }

}
