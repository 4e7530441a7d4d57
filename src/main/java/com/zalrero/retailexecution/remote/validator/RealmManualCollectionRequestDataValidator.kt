package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData
import io.realm.RealmList

class RealmManualCollectionRequestDataValidator: BaseValidator<MetaManualCollectionRequestData>() {

    /**
     * Called from isValid only after the data has passed. Each metric in the five lists whose
     * categories is null gets a new empty RealmList. Non-null categories are left untouched.
     */
    override fun setDefaultValues(value: MetaManualCollectionRequestData) {
        with (value.manualCollectionData.metrics) {
            dateMetrics.forEach {
                if (it.categories == null) {
                    it.categories = RealmList()
                }
            }
            numberMetrics.forEach {
                if (it.categories == null) {
                    it.categories = RealmList()
                }
            }
            priceMetrics.forEach {
                if (it.categories == null) {
                    it.categories = RealmList()
                }
            }
            barcodeMetrics.forEach {
                if (it.categories == null) {
                    it.categories = RealmList()
                }
            }
            imagesMetrics.forEach {
                if (it.categories == null) {
                    it.categories = RealmList()
                }
            }
        }
    }

}
