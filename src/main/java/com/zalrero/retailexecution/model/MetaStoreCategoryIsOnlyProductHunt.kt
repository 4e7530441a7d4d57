package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import kotlin.reflect.KMutableProperty1

/**
 * Throws ClassCastException on first access if isOnlyProductHunt is not a var.
 */
internal object MetaStoreCategoryIsOnlyProductHunt
  : KMutableProperty1<MetaStoreCategory, Boolean> by
MetaStoreCategory::isOnlyProductHunt as KMutableProperty1<MetaStoreCategory, Boolean>
