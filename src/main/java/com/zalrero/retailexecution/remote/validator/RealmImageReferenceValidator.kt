/*
 * Accepts image reference data only when it holds at least one entry and no planogram or task
 * image in any entry has a null or empty original.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.imagereference.MetaImagesReferencesData

class RealmImageReferenceValidator : BaseValidator<MetaImagesReferencesData>() {

  override fun isDataValid(value: MetaImagesReferencesData): Boolean {
    val urlsPlanogramCount =
        value.data.sumBy { it.planogramImages.count { it.original.isNullOrEmpty() } }
    val urlsTaskCount =
        value.data.sumBy { it.taskImages.count { it.original.isNullOrEmpty() } }
    return value.data.isNotEmpty() && urlsPlanogramCount == 0 && urlsTaskCount == 0
  }
}
