/*
 * Accepts form data only when it has at least one component URL and a creationTime other than
 * ModelConsts.INVALID_STRING.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.metadata.RealmFormData

class RealmFormDataValidator : BaseValidator<RealmFormData>() {

  override fun isDataValid(value: RealmFormData): Boolean {
    return value.componentUrls.any() && ModelConsts.INVALID_STRING != value.creationTime
  }
}
