/*
 * A singleton Boolean property object for MetaStoreCategory's isOnlyProductHunt flag. Its reads
 * and writes pass through to the reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import kotlin.reflect.KMutableProperty1

internal object MetaStoreCategoryIsOnlyProductHunt
  : KMutableProperty1<MetaStoreCategory, Boolean> by
MetaStoreCategory::isOnlyProductHunt
