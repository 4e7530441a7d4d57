/*
 * Reads and writes the managerName of a RealmStore through a mutable property reference that takes
 * the receiver as Any?.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmStoreManagerNameProperty : MutablePropertyReference1Impl(
        RealmStore::class.java,
        "managerName",
        "getManagerName()Ljava/lang/String;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmStore).managerName

    /**
     * Two unchecked casts carry the value to the property's type. Null goes through untouched, and
     * the helper itself does no String check, since its type parameter is erased.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStore).managerName = value.uncheckedCast<String?>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, nullability included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
