package com.zalrero.retailexecution.model

import io.realm.RealmObject
import java.io.Serializable

/**
 * The default argument also gives a no-argument constructor on the JVM, which Realm needs to build
 * instances.
 */
open class RealmString (
    var value: String = "" // must set some initial value
) : RealmObject(), Serializable
