/*
 * Realm-stored numeric answer for one metric of a product in a category, keyed by the pk and name
 * copied from a MetaNumberMetric.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric
import io.realm.RealmObject

open class LiveNumberMetric : RealmObject {
    var categoryId: Int = ModelConsts.INVALID_INT
    var productId: Int = ModelConsts.INVALID_INT
    var metricPk: Int = ModelConsts.INVALID_INT
    var metricName: String = ModelConsts.INVALID_STRING
    /**
     * Nullable, and the constructor sets it to null, so a new metric starts without a value.
     */
    var value: Float? = null
    var isProductHunt: Boolean = false

    constructor()

    constructor(categoryId: Int, productId: Int, metric: MetaNumberMetric, isHunt: Boolean): this() {
        this.categoryId = categoryId
        this.productId = productId
        this.isProductHunt = isHunt
        this.metricPk = metric.pk
        this.metricName = metric.name
        this.value = null
    }
}
