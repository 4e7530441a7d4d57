/*
 * A singleton that exposes LiveImageMetric's isProductHunt flag as a KMutableProperty1 by
 * delegating to the bound property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.reflect.KMutableProperty1

internal object LiveImageMetricIsProductHunt
  : KMutableProperty1<LiveImageMetric, Boolean> by
LiveImageMetric::isProductHunt
