package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.reflect.KMutableProperty1

/**
 * Initializing this object throws ClassCastException unless isProductHunt is declared var.
 */
internal object LiveImageMetricIsProductHunt
  : KMutableProperty1<LiveImageMetric, Boolean> by
LiveImageMetric::isProductHunt as KMutableProperty1<LiveImageMetric, Boolean>
