/*
 * Gives untyped get and set access to the lastVisitDate of a MetaVisitTypeTasks through a mutable
 * property reference. Writes go through this file's own private uncheckedCast helper.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaVisitTypeTasksLastVisitDateProperty : MutablePropertyReference1Impl(
        MetaVisitTypeTasks::class.java,
        "lastVisitDate",
        "getLastVisitDate()Ljava/lang/String;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as MetaVisitTypeTasks).lastVisitDate

    /**
     * The inner cast names the value a nullable String, and the outer one adopts the property's
     * declared type. Null passes both and is handed to the setter unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaVisitTypeTasks).lastVisitDate = value.uncheckedCast<String?>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, nullability included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
