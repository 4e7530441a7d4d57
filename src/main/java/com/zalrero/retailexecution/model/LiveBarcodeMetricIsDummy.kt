/*
 * A singleton that reads and writes LiveBarcodeMetric's isDummy Boolean by delegating all of its
 * KMutableProperty1 members to that property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import kotlin.reflect.KMutableProperty1

internal object LiveBarcodeMetricIsDummy
  : KMutableProperty1<LiveBarcodeMetric, Boolean> by
LiveBarcodeMetric::isDummy
