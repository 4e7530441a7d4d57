/*
 * Realm wrapper whose single field receives the price_tasks_data JSON object as pricing data.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MetaProductsRequestData : RealmObject() {
    @SerializedName("price_tasks_data")
    var data: MetaPricingData = MetaPricingData()
}
