/*
 * Realm record tying a store uid, category id and product id to one optional set of product-hunt
 * metrics.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class MetaProductsHuntMetrics : RealmObject() {
    var storeUid: String = ModelConsts.INVALID_STRING

    var categoryId: Int = ModelConsts.INVALID_INT

    var productId: Int = ModelConsts.INVALID_INT

    var visitTypesString: String = ModelConsts.EMPTY_STRING_VALUE

    /**
     * Null until metrics are attached.
     */
    var metrics: MetaStoreProductHuntMetrics? = null
}
