/*
 * Exposes the nullable uploadTime of a RealmUploadCommon as a mutable property reference with
 * untyped receiver and value.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadCommon

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmUploadCommonUploadTimeProperty : MutablePropertyReference1Impl(
        RealmUploadCommon::class.java,
        "uploadTime",
        "getUploadTime()Ljava/lang/Long;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmUploadCommon).uploadTime

    /**
     * Only a Long or null is accepted here. An Int such as 5 is not widened as the Number-based
     * setters do; it fails at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmUploadCommon).uploadTime = value as Long?
    }
}
