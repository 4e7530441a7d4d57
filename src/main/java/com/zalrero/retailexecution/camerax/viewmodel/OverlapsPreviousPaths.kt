package com.zalrero.retailexecution.camerax.viewmodel

/**
 *  Holds the overlaps references left, top, right and bottom of the currently captured image.
 */
data class OverlapsPreviousPaths(var previousLeftImagePath: String? = null,
                                 var previousTopImage: String? = null,
                                 var previousRightImage: String? = null,
                                 var previousBottomImage: String? = null)
