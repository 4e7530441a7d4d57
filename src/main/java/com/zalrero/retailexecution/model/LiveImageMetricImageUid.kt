/*
 * A singleton that gets and sets the imageUid String on a given LiveImageMetric by passing each
 * call through to the property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.reflect.KMutableProperty1

internal object LiveImageMetricImageUid
  : KMutableProperty1<LiveImageMetric, String> by
LiveImageMetric::imageUid
