/*
 * A singleton accessor for LiveImageMetric's originalImageUri. The reference is cast so that the
 * object is typed as a String property, and reads and writes go through to it.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.reflect.KMutableProperty1

internal object LiveImageMetricOriginalImageUri
  : KMutableProperty1<LiveImageMetric, String> by
LiveImageMetric::originalImageUri as KMutableProperty1<LiveImageMetric, String>
