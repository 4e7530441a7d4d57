/*
 * Declares the five read-only Realm handles that a Realm owner exposes to callers.
 */
package com.zalrero.retailexecution.ui.interfaces

import io.realm.Realm

interface RealmOwnerBase {
    val metadataRealm: Realm
    val liveRealm: Realm
    val uploadRealm: Realm
    val authRealm: Realm
    val defaultRealm: Realm

}
