/*
 * Rejects a visit type unless both its id and its displayName are non-null and non-empty.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.metadata.MetaVisitType

class MetaVisitTypesValidator : BaseValidator<MetaVisitType>() {

  override fun isDataValid(value: MetaVisitType): Boolean {
    return !value.id.isNullOrEmpty() && !value.displayName.isNullOrEmpty()
  }

}
