/*
 * Accepts a route only when its id is non-empty, and turns a null description into an empty
 * string.
 */
package com.zalrero.retailexecution.remote.validator

import android.text.TextUtils
import com.zalrero.retailexecution.model.metadata.RealmRoute

class RealmRouteValidator: BaseValidator<RealmRoute>() {

    override fun isDataValid(value: RealmRoute): Boolean = !TextUtils.isEmpty(value.id)

    override fun setDefaultValues(value: RealmRoute) {
        if (value.description == null) {
            value.description = ""
        }
        value.selectionDate
    }
}
