/*
 * Links one LiveImage to its LiveAnswer; the two-argument constructor overwrites placeholders
 * built by the no-arg one.
 */
package com.zalrero.retailexecution.model.live

import io.realm.RealmObject

open class LiveAnswerImage:RealmObject {
    var image: LiveImage
    var answer: LiveAnswer

    constructor() {
        image = LiveImage()
        answer = LiveAnswer()
    }

    constructor(image: LiveImage, answer: LiveAnswer) : this() {
        this.image = image
        this.answer = answer
    }
}
