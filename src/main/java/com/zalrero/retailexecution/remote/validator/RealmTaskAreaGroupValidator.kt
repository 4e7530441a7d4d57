package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.metadata.RealmTaskAreaGroup

import d.p.a.z.d_2

import j.v.i_2

/**
 * Validates a task area group by its items and drops the areas that fail RealmTaskAreaValidator.
 */
class RealmTaskAreaGroupValidator : BaseValidator<RealmTaskAreaGroup>() {

    private val validator = RealmTaskAreaValidator()

    override fun isDataValid(value: RealmTaskAreaGroup) = i_2.a(value.items)

    override fun removeInvalidMembers(value: RealmTaskAreaGroup) {
        // The predicate is true for areas failing RealmTaskAreaValidator.
        d_2.a(value.items) { !validator.isValid(it) }
    }
}
