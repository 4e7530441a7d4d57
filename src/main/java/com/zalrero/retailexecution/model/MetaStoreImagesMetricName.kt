/*
 * A singleton that gets and sets the name String of a MetaStoreImagesMetric through the delegated
 * property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import kotlin.reflect.KMutableProperty1

internal object MetaStoreImagesMetricName
  : KMutableProperty1<MetaStoreImagesMetric, String> by
MetaStoreImagesMetric::name
