/*
 * Holds a user's id, names and role as a Realm object filled from JSON, plus access keys that Gson
 * reads but Realm does not store.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Because every parameter has a default, Kotlin generates the no-argument constructor. Its init
 * copies the arguments into the lateinit fields and sets role to an empty string.
 */
open class RealmUser(id: String = "", firstName: String = "", lastName: String = ""): RealmObject() {

    @SerializedName(value = "user_id")
    lateinit var id: String

    @SerializedName(value = "first_name")
    lateinit var firstName: String

    @SerializedName(value = "last_name")
    lateinit var lastName: String

    @SerializedName(value = "role")
    lateinit var role: String

    // Not persisted by Realm
    @Ignore
    @SerializedName(value = "keys")
    lateinit var accessKeys: RealmAccessKeys

    init {
        this.id = id
        this.firstName = firstName
        this.lastName = lastName
        this.role = ""
        this.accessKeys = RealmAccessKeys()
    }
}
