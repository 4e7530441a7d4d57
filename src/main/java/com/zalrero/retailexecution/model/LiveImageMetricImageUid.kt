package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.reflect.KMutableProperty1

/**
 * The cast does not verify generic types; a type mismatch shows up only when get or set runs.
 */
internal object LiveImageMetricImageUid
  : KMutableProperty1<LiveImageMetric, String> by
LiveImageMetric::imageUid as KMutableProperty1<LiveImageMetric, String>
