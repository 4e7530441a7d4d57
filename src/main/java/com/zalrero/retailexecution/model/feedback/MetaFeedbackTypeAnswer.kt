package com.zalrero.retailexecution.model.feedback

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * This represents a single feedback option to be chosen from by the user.
 * will be filed from config, an object that contains localization information + key,
 * an id, an order, the option type and a flag indicating
 * whether or not it allows a free text note
 */
open class MetaFeedbackTypeAnswer : RealmObject() {

    @SerializedName("id")
    var id: Int = -1

    @SerializedName("free_text")
    var freeTextEnabled: Boolean = false

    @SerializedName("fallback")
    var fallback: String = ""

    @SerializedName("translation_key")
    var translationKey: String = ""

    @SerializedName("order")
    var order: Int = -1

    /**
     * Must equal a FeedbackOptionType text ("task", "session" or "store") for type to resolve.
     */
    var typeText: String = ""

    /**
     * Parsed on each access, not stored; throws while typeText is empty or unrecognised.
     */
    val type: FeedbackOptionType
        get() = FeedbackOptionType.parse(text = typeText)
}
