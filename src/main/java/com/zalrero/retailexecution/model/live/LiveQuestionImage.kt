/*
 * Realm link record joining one live image to the question it was attached to, both set through
 * the two-argument constructor.
 */
package com.zalrero.retailexecution.model.live

import io.realm.RealmObject

open class LiveQuestionImage() : RealmObject() {

    var image: LiveImage = LiveImage()
    var question: LiveQuestion = LiveQuestion()

    constructor(image: LiveImage, question: LiveQuestion) : this() {
        this.image = image
        this.question = question
    }
}
