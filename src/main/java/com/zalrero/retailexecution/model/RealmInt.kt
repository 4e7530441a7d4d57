/*
 * Realm object wrapping one Int; the no-arg constructor, which Realm needs, starts at INVALID_INT.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmObject

import java.io.Serializable

open class RealmInt() : RealmObject(), Serializable {

    var value: Int = ModelConsts.INVALID_INT

    constructor(value: Int) : this() {
        this.value = value
    }

}
