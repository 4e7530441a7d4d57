package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

/**
 * Meta Product.
 * Stores the data of a single product.
 *
 * Has a {@link MetaPriceRange} which stores price range data.
 */
open class MetaProduct : RealmObject() {

    // region Annotated Fields
    @SerializedName("id")
    var id: Int = ModelConsts.INVALID_INT

    @SerializedName("name")
    var name: String = ModelConsts.INVALID_STRING

    @SerializedName("tag")
    var tag: String? = null

    /**
     * Starts as a fresh MetaPriceRange, so when "price_range" is absent the hard bounds read
     * INVALID_FLOAT.
     */
    @SerializedName("price_range")
    var priceRange: MetaPriceRange = MetaPriceRange()

    @SerializedName("info")
    var info = MetaProductInfo()

    var categoryId: Int = ModelConsts.INVALID_INT
    // endregions
}
