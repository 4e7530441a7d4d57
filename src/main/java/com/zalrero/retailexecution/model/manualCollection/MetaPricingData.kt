/*
 * Realm model grouping the products and product categories of a pricing payload; both lists start
 * empty rather than null.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MetaPricingData : RealmObject() {
    @SerializedName("products")
    var products: RealmList<MetaProduct> = RealmList()

    @SerializedName("product_categories")
    var categories: RealmList<MetaCategory> = RealmList()
}
