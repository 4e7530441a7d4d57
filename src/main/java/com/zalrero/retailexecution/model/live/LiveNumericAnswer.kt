/*
 * Realm-stored numeric answer linking an optional Float value to its LiveAnswer.
 */
package com.zalrero.retailexecution.model.live

import io.realm.RealmObject

open class LiveNumericAnswer : RealmObject {

    var value: Float? = null

    var answer: LiveAnswer = LiveAnswer()

    constructor()

    constructor(answer: LiveAnswer) : this() {
        this.answer = answer
    }

}
