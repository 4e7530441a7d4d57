/*
 * Runs a fresh RealmRouteValidator over every route when setting defaults; the Boolean results are
 * discarded and no route is removed.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.metadata.RealmUserRoutes

class RealmUserRoutesValidator : BaseValidator<RealmUserRoutes>() {

    override fun setDefaultValues(value: RealmUserRoutes) {
        val validator = RealmRouteValidator()
        value.routes.forEach { validator.isValid(it) }
    }
}
