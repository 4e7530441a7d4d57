/*
 * A singleton Int accessor for MetaStoreImagesMetric's pk. Its get and set forward to that
 * property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import kotlin.reflect.KMutableProperty1

internal object MetaStoreImagesMetricPk
  : KMutableProperty1<MetaStoreImagesMetric, Int> by
MetaStoreImagesMetric::pk
