package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmInt
import io.realm.RealmList
import io.realm.RealmObject

/**
 * MetaStoreCategory is a realm model containing data of a certain category.
 */
open class MetaStoreCategory : RealmObject() {
    //region Annotated Fields
    @SerializedName("id")
    var id: Int = ModelConsts.INVALID_INT

    /**
     * Ties this category to one store. It holds INVALID_STRING until set.
     */
    @SerializedName("store_uid")
    var storeUid: String = ModelConsts.INVALID_STRING

    @SerializedName("name")
    var name: String = ModelConsts.INVALID_STRING
    //endregion

    // region Metrics
    // One list of metric PKs for each metric type.
    var priceMetricPks: RealmList<RealmInt> = RealmList()

    var numberMetricPks: RealmList<RealmInt> = RealmList()

    var dateMetricPks: RealmList<RealmInt> = RealmList()

    var barcodeMetricPks: RealmList<RealmInt> = RealmList()

    var imageMetricPks: RealmList<RealmInt> = RealmList()

    var isOnlyProductHunt: Boolean = false
    // endregion
}
