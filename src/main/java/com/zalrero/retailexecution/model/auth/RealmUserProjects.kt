/*
 * Keeps a user's projects as a Realm list parsed from JSON; the GDPR signing time and internal
 * flag are parsed but never persisted.
 */
package com.zalrero.retailexecution.model.auth

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class RealmUserProjects : RealmObject() {
    // Not persisted by Realm
    @Ignore
    @SerializedName("gdpr_signing_time")
    var gdprSigningTime: String? = null

    @Ignore
    @SerializedName("is_internal")
    var isInternal: Boolean = false

    @SerializedName("projects")
    var projects: RealmList<RealmProject> = RealmList()
}
