/*
 * Realm record tying an answer id to its LiveQuestion and to a list of LiveAnswerImage entries.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmList
import io.realm.RealmObject

open class LiveAnswer : RealmObject {
    var answerId: String
    var question: LiveQuestion
    var images: RealmList<LiveAnswerImage>


    /**
     * Delegates to the no-arg constructor first, so images starts empty and the default question
     * is replaced.
     */
    constructor(answerId: String, question: LiveQuestion) : this() {
        this.answerId = answerId
        this.question = question
    }

    constructor() {
        answerId = ModelConsts.EMPTY_STRING_VALUE
        question = LiveQuestion()
        images =  RealmList()
    }
}
