package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Config entity that stores visit type information
 */
open class MetaVisitType : RealmObject() {

    /**
     * the visit id
     */
    @SerializedName("id")
    var id: String = ""

    /**
     * the name to display in UI
     */
    @SerializedName("display_name")
    var displayName: String = ""

    /**
     * flag to define if the visit type should include a general survey
     */
    @SerializedName("include_survey")
    var includeSurvey: Boolean = false

    /**
     * flag to define if the visit type should include a product attribute survey
     */
    @SerializedName("include_product_attribute_survey")
    var includeProductAttributeSurvey: Boolean = false

    /**
     * the visit type uid
     */
    @SerializedName("visit_type_uid")
    var visitTypeUid: String? = null
}
