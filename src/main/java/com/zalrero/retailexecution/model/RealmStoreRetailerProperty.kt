/*
 * Wraps the retailer string of a RealmStore as a mutable property reference, with writes passing
 * through a private uncheckedCast helper that is visible only in this file.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmStoreRetailerProperty : MutablePropertyReference1Impl(
        RealmStore::class.java,
        "retailer",
        "getRetailer()Ljava/lang/String;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmStore).retailer

    /**
     * The first cast names the value a nullable String, and the second takes on the property's
     * declared type. Neither cast runs a check inside the helper, so null reaches the setter.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStore).retailer = value.uncheckedCast<String?>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, nullability included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
