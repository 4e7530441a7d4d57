package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import kotlin.reflect.KMutableProperty1

/**
 * Requires isDummy to be a var on LiveBarcodeMetric, or this object fails to initialize.
 */
internal object LiveBarcodeMetricIsDummy
  : KMutableProperty1<LiveBarcodeMetric, Boolean> by
LiveBarcodeMetric::isDummy as KMutableProperty1<LiveBarcodeMetric, Boolean>
