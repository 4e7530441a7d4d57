/*
 * A singleton that reads and writes MetaBarcodeMetric's isDummy Boolean by delegating all
 * KMutableProperty1 members to that reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric
import kotlin.reflect.KMutableProperty1

internal object MetaBarcodeMetricIsDummy
  : KMutableProperty1<MetaBarcodeMetric, Boolean> by
MetaBarcodeMetric::isDummy
