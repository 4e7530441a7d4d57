/*
 * Validates a store's identity fields, derives its last visit timestamp, and prunes its associated
 * task groups against the task ids the validator was built with.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.extension.isNullOrEqual

class RealmStoreValidator(val tasksIdsList: List<String>) : BaseValidator<RealmStore>() {
    override fun isDataValid(value: RealmStore): Boolean =
        !value.pk.isNullOrEqual(ModelConsts.INVALID_STRING) &&
            !value.storeUid.isNullOrEqual(ModelConsts.INVALID_STRING) &&
            !value.storeName.isNullOrEqual(
            ModelConsts.INVALID_STRING
        )

    override fun setDefaultValues(value: RealmStore) {
        value.run {
            // A missing or INVALID_STRING date yields timestamp 0; otherwise DateUtils converts
            // the date string to Unix time.
            lastVisitTimeStamp =
                if (lastVisitDate.isNullOrEqual(ModelConsts.INVALID_STRING)) 0L else DateUtils.formattedDate2UnixTime(
                    lastVisitDate
                )
        }
    }

    override fun removeInvalidMembers(value: RealmStore) {
        // Removes each task group whose value is not in tasksIdsList.
        value.associatedTaskGroups.removeAll { !tasksIdsList.contains(it.value) }
    }
}
