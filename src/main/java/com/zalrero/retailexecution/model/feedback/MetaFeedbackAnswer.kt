package com.zalrero.retailexecution.model.feedback

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

/**
 * This represents a single feedback option to be chosen from by the user.
 * will be filed from config, an object that contains localization information + key,
 * an id and a flag indicating whether or not it allows a free text note
 */
open class MetaFeedbackAnswer : RealmObject() {

    /**
     * Stays INVALID_INT when the config omits it; MetaFeedbackOrder.feedbackId refers to answers
     * by this value.
     */
    @SerializedName("id")
    var id: Int = ModelConsts.INVALID_INT

    @SerializedName("free_text")
    var freeTextEnabled: Boolean = false

    @SerializedName("fallback")
    var fallback: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("translation_key")
    var translationKey: String = ModelConsts.EMPTY_STRING_VALUE
}
