/*
 * Realm-stored multi-selection answer pairing a LiveAnswer with a list of selected values.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.RealmString
import io.realm.RealmList
import io.realm.RealmObject

open class LiveMultiSelectionAnswer : RealmObject {

    var answer: LiveAnswer = LiveAnswer()

    /**
     * Starts as an empty, unmanaged list.
     */
    var values: RealmList<RealmString> = RealmList()

    constructor()

    constructor(answer: LiveAnswer) : this() {
        this.answer = answer
    }

}
