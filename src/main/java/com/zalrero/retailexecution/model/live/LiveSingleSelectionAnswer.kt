/*
 * Realm record holding the chosen value for one live answer; the value stays null until assigned.
 */
package com.zalrero.retailexecution.model.live

import io.realm.RealmObject

open class LiveSingleSelectionAnswer() : RealmObject() {

    var answer: LiveAnswer = LiveAnswer()
    var value: String? = null

    constructor(answer: LiveAnswer) : this() {
        this.answer = answer
    }
}
