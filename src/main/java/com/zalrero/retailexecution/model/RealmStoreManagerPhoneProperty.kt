package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * managerPhone is typed as String, so a phone number passed to set as a numeric value throws.
 */
@Suppress("ClassName")
object RealmStoreManagerPhoneProperty : MutablePropertyReference1Impl(
        RealmStore::class.java,
        "managerPhone",
        "getManagerPhone()Ljava/lang/String;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmStore).managerPhone

    /**
     * Null passes the first cast unchanged. Any other non-String fails when assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStore).managerPhone = value.uncheckedCast<String?>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, nullability included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
