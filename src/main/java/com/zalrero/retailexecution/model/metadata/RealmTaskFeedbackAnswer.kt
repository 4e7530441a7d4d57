/*
 * Holds one selectable feedback answer as a Realm object that Gson fills from JSON, with its text,
 * localization key and a provideText flag.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class RealmTaskFeedbackAnswer: RealmObject() {

    @SerializedName(value = "id")
    open lateinit var id: String

    @SerializedName(value = "text")
    lateinit var text: String

    @SerializedName(value = "localization_key")
    lateinit var localizationKey: String

    @SerializedName(value = "provide_text")
    var provideText: Boolean = false

    /**
     * These defaults remain whenever the JSON omits id, text or localization_key.
     */
    init {
        this.id = ModelConsts.INVALID_STRING
        this.text = ""
        this.localizationKey = ""
    }
}
