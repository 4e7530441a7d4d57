/*
 * Refers to the stored puzzle mode flag without reading it yet.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import com.zalrero.retailexecution.util.Preferences

val puzzleModeEnabledProperty = Preferences::isPuzzleModeEnabled
