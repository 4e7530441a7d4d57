/*
 * Realm-stored range answer holding optional low and high bounds for a LiveAnswer; the code never
 * checks one bound against the other.
 */
package com.zalrero.retailexecution.model.live

import io.realm.RealmObject

open class LiveNumericRangeAnswer : RealmObject {

    var lowValue: Float? = null
    var highValue: Float? = null

    var answer: LiveAnswer = LiveAnswer()

    constructor()

    constructor(answer: LiveAnswer) : this() {
        this.answer = answer
    }

}
