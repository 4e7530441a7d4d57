/*
 * Exposes a MetaVisitType's id as a mutable property reference, so generic code can read or
 * overwrite it without knowing the receiver type.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaVisitType

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaVisitTypeIdProperty : MutablePropertyReference1Impl(
        MetaVisitType::class.java,
        "id",
        "getId()Ljava/lang/String;",
        0
) {
    /**
     * Returns the id as stored; any receiver that is not a MetaVisitType fails at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as MetaVisitType).id

    /**
     * A null or non-String value fails at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaVisitType).id = value as String
    }
}
