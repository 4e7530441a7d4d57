/*
 * Realm record for one date metric answer of a category and product. It keeps the metric's date
 * format beside the value, which starts null.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.manualCollection.MetaDateMetric
import io.realm.RealmObject

open class LiveDateMetric: RealmObject {

    var categoryId: Int
    var productId: Int
    var isProductHunt: Boolean
    var metricPk: Int
    var metricName: String
    var value: String?
    var dateFormat : String

    /**
     * Unlike the barcode metric, metricPk here is a non-null Int and there is no mandatory or
     * user-feedback flag. The INVALID defaults set by the no-arg constructor are overwritten from
     * the metric.
     */
    constructor(categoryId: Int, productId: Int, metric: MetaDateMetric, isHunt: Boolean) : this() {

        this.categoryId = categoryId
        this.productId = productId
        isProductHunt = isHunt

        metricPk = metric.pk
        metricName = metric.name
        dateFormat = metric.format
        value = null
    }

    constructor() {

        categoryId = ModelConsts.INVALID_INT
        productId = ModelConsts.INVALID_INT
        isProductHunt = false
        metricPk = ModelConsts.INVALID_INT
        metricName = ModelConsts.INVALID_STRING
        dateFormat = ModelConsts.INVALID_STRING
        value = null
    }
}
