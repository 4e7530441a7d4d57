/*
 * A singleton Boolean accessor for LiveImageMetric's isBarcodeMandatory flag. Its get, set and
 * call forward to that property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.reflect.KMutableProperty1

internal object LiveImageMetricIsBarcodeMandatory
  : KMutableProperty1<LiveImageMetric, Boolean> by
LiveImageMetric::isBarcodeMandatory
