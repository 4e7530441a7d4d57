package com.zalrero.retailexecution.model.auth

import d.i.f.w.c_2

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class RealmUserProjects : RealmObject() {
    // Not persisted by Realm
    @Ignore
    @c_2("gdpr_signing_time")
    var gdprSigningTime: String? = null

    @Ignore
    @c_2("is_internal")
    var isInternal: Boolean = false

    /**
     * The only stored field; gdprSigningTime and isInternal are not saved with the object.
     */
    @c_2("projects")
    var projects: RealmList<RealmProject> = RealmList()
}
