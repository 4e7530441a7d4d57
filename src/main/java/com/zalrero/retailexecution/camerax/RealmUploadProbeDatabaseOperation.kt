/*
 * Chain step for upload probes. perform() runs this operation and, only when it returns null,
 * invokes next once.
 */
package com.zalrero.retailexecution.camerax

import com.zalrero.retailexecution.model.upload.RealmUploadProbe

internal sealed class RealmUploadProbeDatabaseOperation {

    abstract val next: RealmUploadProbeDatabaseOperation?

    abstract operator fun invoke(): RealmUploadProbe?

    fun perform(): RealmUploadProbe? =
        this.invoke() ?: next?.invoke()

}
