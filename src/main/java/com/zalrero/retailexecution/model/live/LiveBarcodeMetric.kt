/*
 * Realm record holding the answer state of one barcode metric for a category and product, copied
 * from a MetaBarcodeMetric with the value left unset.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric
import io.realm.RealmObject

open class LiveBarcodeMetric: RealmObject {
    var categoryId: Int
    var productId: Int
    var isProductHunt: Boolean
    var isUserFeedback: Boolean
    var metricPk: Int?
    var metricName: String
    var value: String?
    var isMandatory: Boolean
    var isDummy: Boolean

    /**
     * Runs this() first, so isMandatory keeps its default of true because nothing here reads it
     * from the metric. metricPk is nullable and takes metric.pk as it is.
     */
    constructor(categoryId: Int, productId: Int, metric: MetaBarcodeMetric,
                isHunt: Boolean, isUserFeedback: Boolean) : this() {

        this.categoryId = categoryId
        this.productId = productId
        isProductHunt = isHunt
        this.isUserFeedback = isUserFeedback

        metricPk = metric.pk
        metricName = metric.name
        value = null
        isDummy = metric.isDummy
    }

    constructor() {

        categoryId = ModelConsts.INVALID_INT
        productId = ModelConsts.INVALID_INT
        isProductHunt = false
        isUserFeedback = false
        metricPk = null
        metricName = ModelConsts.INVALID_STRING
        value = null
        isMandatory = true
        isDummy = false
    }
}
