/*
 * Accepts a project only when its name is non-empty, and fills blanks: the display name falls back
 * to the name, and a missing image URL becomes EMPTY_STRING_VALUE.
 */
package com.zalrero.retailexecution.remote.validator

import android.text.TextUtils
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.auth.RealmProject

class RealmProjectValidator : BaseValidator<RealmProject>() {

    override fun isDataValid(value: RealmProject): Boolean {
        return !TextUtils.isEmpty(value.name)
    }

    override fun setDefaultValues(value: RealmProject) {
        if (TextUtils.isEmpty(value.displayName)) {
            value.displayName = value.name
        }
        if (TextUtils.isEmpty(value.imageUrl)) {
            value.imageUrl = ModelConsts.EMPTY_STRING_VALUE
        }
    }

}
