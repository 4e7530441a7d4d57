/*
 * Provides a mutable property reference to RealmUploadScene.customerSessionId, with get returning
 * the String and set writing a cast value.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadScene
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion13_3 : MutablePropertyReference1Impl(
    RealmUploadScene::class.java, "customerSessionId", "getCustomerSessionId()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmUploadScene).customerSessionId
    }

    /**
     * A non-String value throws before the field is touched.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmUploadScene).customerSessionId = value as String
    }
}
