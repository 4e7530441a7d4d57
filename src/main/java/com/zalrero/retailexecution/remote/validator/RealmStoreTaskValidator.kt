/*
 * Checks one store task from a visit type list and gives a null note an empty default.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.metadata.RealmStoreTask
import com.zalrero.retailexecution.util.extension.isNullOrEqual

class RealmStoreTaskValidator : BaseValidator<RealmStoreTask>() {
    /**
     * The task is rejected if either id is null or equal to INVALID_STRING, or if its position
     * equals INVALID_INT.
     */
    override fun isDataValid(value: RealmStoreTask): Boolean =
        !value.taskId.isNullOrEqual(ModelConsts.INVALID_STRING) &&
            !value.storeTaskId.isNullOrEqual(ModelConsts.INVALID_STRING) &&
            value.position != ModelConsts.INVALID_INT

    override fun setDefaultValues(value: RealmStoreTask) {
        if (value.note == null) {
            value.note = ""
        }
    }
}
