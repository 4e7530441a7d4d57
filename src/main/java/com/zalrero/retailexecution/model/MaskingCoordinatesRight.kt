/*
 * A singleton Float accessor for MaskingCoordinates' right coordinate. Its get and set forward to
 * the property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates
import kotlin.reflect.KMutableProperty1

internal object MaskingCoordinatesRight
  : KMutableProperty1<MaskingCoordinates, Float> by
MaskingCoordinates::right
