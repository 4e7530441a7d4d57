package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData
import app.realm.proxy.n2

class RealmManualCollectionRequestDataValidator: BaseValidator<MetaManualCollectionRequestData>() {

    /**
     * Called from isValid only after the data has passed. Each metric in the five lists whose
     * categories is null gets a new empty n2. Non-null categories are left untouched.
     */
    override fun setDefaultValues(value: MetaManualCollectionRequestData) {
        with (value.manualCollectionData.metrics) {
            dateMetrics.forEach {
                if (it.categories == null) {
                    it.categories = n2()
                }
            }
            numberMetrics.forEach {
                if (it.categories == null) {
                    it.categories = n2()
                }
            }
            priceMetrics.forEach {
                if (it.categories == null) {
                    it.categories = n2()
                }
            }
            barcodeMetrics.forEach {
                if (it.categories == null) {
                    it.categories = n2()
                }
            }
            imagesMetrics.forEach {
                if (it.categories == null) {
                    it.categories = n2()
                }
            }
        }
    }

}
