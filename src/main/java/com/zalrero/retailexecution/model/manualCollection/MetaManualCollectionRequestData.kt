/*
 * Wrapper that maps the JSON key manual_collection_data onto a MetaManualCollectionData.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MetaManualCollectionRequestData : RealmObject() {

    @SerializedName("manual_collection_data")
    var manualCollectionData: MetaManualCollectionData = MetaManualCollectionData()

}
