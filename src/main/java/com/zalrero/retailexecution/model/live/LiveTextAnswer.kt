/*
 * Realm-stored text reply, linked to its parent LiveAnswer through the secondary constructor.
 */
package com.zalrero.retailexecution.model.live

import io.realm.RealmObject

open class LiveTextAnswer() : RealmObject() {
    constructor(answer: LiveAnswer) :this(){
        this.answer=answer
    }

    var answer: LiveAnswer = LiveAnswer()
    var value: String? = null
}
