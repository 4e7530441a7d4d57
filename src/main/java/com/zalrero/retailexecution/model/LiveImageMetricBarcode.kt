/*
 * A singleton property object for LiveImageMetric's barcode. The reference is cast so that callers
 * see a String value type.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.reflect.KMutableProperty1

internal object LiveImageMetricBarcode
  : KMutableProperty1<LiveImageMetric, String> by
LiveImageMetric::barcode as KMutableProperty1<LiveImageMetric, String>
