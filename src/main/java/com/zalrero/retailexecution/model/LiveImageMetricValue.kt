/*
 * A singleton property object for LiveImageMetric's value. The cast types it as a String property,
 * and each call forwards to the reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.reflect.KMutableProperty1

internal object LiveImageMetricValue
  : KMutableProperty1<LiveImageMetric, String> by
LiveImageMetric::value as KMutableProperty1<LiveImageMetric, String>
