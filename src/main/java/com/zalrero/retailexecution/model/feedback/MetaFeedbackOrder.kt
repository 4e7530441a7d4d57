package com.zalrero.retailexecution.model.feedback

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

/**
 * This represents a single feedback ordering
 * will be filed from config, ordering of the possible feedbacks consists of an id that
 * corresponds to a [MetaFeedbackAnswer] and an order.
 */
open class MetaFeedbackOrder : RealmObject() {
    /**
     * Should equal a MetaFeedbackAnswer.id in feedbacks; stays INVALID_INT when absent.
     */
    @SerializedName("feedback_id")
    var feedbackId: Int = ModelConsts.INVALID_INT

    /**
     * Position of the answer within its type's list; INVALID_INT when absent.
     */
    @SerializedName("order")
    var order: Int = ModelConsts.INVALID_INT
}
