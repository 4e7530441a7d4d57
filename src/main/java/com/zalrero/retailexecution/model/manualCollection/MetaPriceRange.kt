package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

/**
 * MetaPriceRange is composed of Hard/Soft Min/Max price fields.
 */
open class MetaPriceRange : RealmObject() {

    // region Annotated Fields

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("hard_min")
    var hardMin: Float? = null

    @SerializedName("hard_max")
    var hardMax: Float? = null

    @SerializedName("soft_min")
    var softMin: Float? = null

    @SerializedName("soft_max")
    var softMax: Float? = null

    //endregion

    //region Constructors
    init {
        // Hard bounds start at INVALID_FLOAT, while soft bounds stay null until set. Bounds
        // present in the JSON replace these defaults.
        hardMin = ModelConsts.INVALID_FLOAT
        hardMax = ModelConsts.INVALID_FLOAT
    }
    //endregion
}
