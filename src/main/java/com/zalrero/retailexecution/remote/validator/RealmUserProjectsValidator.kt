/*
 * Drops each project that RealmProjectValidator rejects; setDefaultValues also runs that validator
 * on every project but discards the Boolean results.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.auth.RealmUserProjects


class RealmUserProjectsValidator : BaseValidator<RealmUserProjects>() {

    private val projectValidator = RealmProjectValidator()

    override fun removeInvalidMembers(value: RealmUserProjects) {
        value.projects.removeAll { !projectValidator.isValid(it) }
    }

    override fun setDefaultValues(value: RealmUserProjects) {
        value.projects.forEach { projectValidator.isValid(it) }
    }
}
