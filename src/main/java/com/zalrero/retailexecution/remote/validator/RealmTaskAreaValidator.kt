/*
 * Accepts a task area only when its id differs from the invalid-int marker and its name is neither
 * null nor empty.
 */
package com.zalrero.retailexecution.remote.validator

import android.text.TextUtils

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.metadata.RealmTaskArea

class RealmTaskAreaValidator : BaseValidator<RealmTaskArea>() {

    override fun isDataValid(value: RealmTaskArea) = value.id != ModelConsts.INVALID_INT && !TextUtils.isEmpty(value.name)
}
