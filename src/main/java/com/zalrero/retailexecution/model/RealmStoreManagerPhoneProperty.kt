/*
 * Exposes a RealmStore's managerPhone as a mutable property reference. Unlike its neighbours in
 * this package, it writes with a plain nullable cast, not the uncheckedCast helper.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmStoreManagerPhoneProperty : MutablePropertyReference1Impl(
        RealmStore::class.java,
        "managerPhone",
        "getManagerPhone()Ljava/lang/String;",
        0
) {
    /**
     * Returns the stored phone string, or null if none is set; any receiver that is not a
     * RealmStore fails at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as RealmStore).managerPhone

    /**
     * Null passes the cast. Any other non-String fails at it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStore).managerPhone = value as String?
    }
}
