/*
 * Gives untyped read and write access to a RealmRoute's externalId through a mutable property
 * reference, with a file-private uncheckedCast helper on the write path.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmRoute

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmRouteExternalIdProperty : MutablePropertyReference1Impl(
        RealmRoute::class.java,
        "externalId",
        "getExternalId()Ljava/lang/String;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmRoute).externalId

    /**
     * The value is viewed first as a nullable String and then as the property's declared type. The
     * helper checks neither, so a null value reaches the setter as it is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmRoute).externalId = value.uncheckedCast<String?>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, nullability included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
