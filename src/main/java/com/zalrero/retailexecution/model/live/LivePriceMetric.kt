/*
 * Realm-stored price answer for one metric of a product in a category, with its pk and name copied
 * from a MetaPriceMetric and its price left null.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric
import io.realm.RealmObject

open class LivePriceMetric : RealmObject {
    var categoryId: Int = ModelConsts.INVALID_INT
    var productId: Int = ModelConsts.INVALID_INT
    var metricPk: Int = ModelConsts.INVALID_INT
    var metricName: String = ModelConsts.INVALID_STRING
    var value: Float? = null
    var isInPromotion: Boolean = false
    /**
     * Starts true, while the promotion and hunt flags start false; the constructor sets only the
     * hunt flag.
     */
    var hasPrice: Boolean = true
    var isProductHunt: Boolean = false

    constructor()

    constructor(categoryId: Int, productId: Int, priceMetric: MetaPriceMetric, isHunt: Boolean): this() {
        this.categoryId = categoryId
        this.productId = productId
        this.isProductHunt = isHunt
        this.metricPk = priceMetric.pk
        this.metricName = priceMetric.name
        this.value = null
    }
}
