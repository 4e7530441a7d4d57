/*
 * Reads and writes the visitTypeId of a MetaVisitTypeTasks through a mutable property reference
 * whose receiver and value are untyped.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaVisitTypeTasksVisitTypeIdProperty : MutablePropertyReference1Impl(
        MetaVisitTypeTasks::class.java,
        "visitTypeId",
        "getVisitTypeId()Ljava/lang/String;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as MetaVisitTypeTasks).visitTypeId

    /**
     * Both unchecked casts let a null value through to the setter. A value of another type is not
     * caught inside the helper, because its type parameter is erased.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaVisitTypeTasks).visitTypeId = value.uncheckedCast<String?>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, nullability included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
