/*
 * Accepts a task area group only if its items list is non-empty, and drops each item that
 * RealmTaskAreaValidator rejects.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.metadata.RealmTaskAreaGroup



class RealmTaskAreaGroupValidator : BaseValidator<RealmTaskAreaGroup>() {

    private val validator = RealmTaskAreaValidator()

    override fun isDataValid(value: RealmTaskAreaGroup) = value.items.any()

    override fun removeInvalidMembers(value: RealmTaskAreaGroup) {
        value.items.removeAll { !validator.isValid(it) }
    }
}
