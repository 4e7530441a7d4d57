/*
 * Reads and writes the isSubTask flag of a RealmStoreTaskInstance through a mutable property
 * reference with untyped arguments.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmStoreTaskInstanceIsSubTaskProperty : MutablePropertyReference1Impl(
        RealmStoreTaskInstance::class.java,
        "isSubTask",
        "isSubTask()Z",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmStoreTaskInstance).isSubTask

    /**
     * A null or non-Boolean value fails at the cast, and so does any receiver of another type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStoreTaskInstance).isSubTask = value as Boolean
    }
}
