package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates
import kotlin.reflect.KMutableProperty1

/**
 * Float is erased at runtime; the cast only checks that right is mutable.
 */
internal object MaskingCoordinatesRight
  : KMutableProperty1<MaskingCoordinates, Float> by
MaskingCoordinates::right as KMutableProperty1<MaskingCoordinates, Float>
