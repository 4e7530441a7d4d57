package com.zalrero.retailexecution.model.feedback

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * This represents a list of all possible feedback answers
 * will be filed from config.
 */
open class MetaFeedbackData : RealmObject() {
    /**
     * list of feedback objects.
     */
    @SerializedName("feedbacks")
    var feedbacks = RealmList<MetaFeedbackAnswer>()

    /**
     * list of answer order for each type, each type consists of a list of objects that link to
     * actual answers in [feedbacks].
     */
    @SerializedName("task_feedbacks")
    var taskFeedbacks = RealmList<MetaFeedbackOrder>()

    /**
     * Same shape as taskFeedbacks, for store feedback; each entry points into feedbacks by its
     * feedbackId.
     */
    @SerializedName("store_feedbacks")
    var storeFeedbacks = RealmList<MetaFeedbackOrder>()

    /**
     * Same shape as taskFeedbacks, for session feedback.
     */
    @SerializedName("session_feedbacks")
    var sessionFeedbacks = RealmList<MetaFeedbackOrder>()
}
