/*
 * A singleton Float accessor for the bottom coordinate of a MaskingCoordinates instance,
 * delegating reads and writes to that property.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates
import kotlin.reflect.KMutableProperty1

internal object MaskingCoordinatesBottom
  : KMutableProperty1<MaskingCoordinates, Float> by
MaskingCoordinates::bottom
