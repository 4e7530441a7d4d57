package com.zalrero.retailexecution.camerax

/**
 * Data structure representing the number of probes at this moment processed and the total number.
 *
 * @property fullyProcessedImagesCount A number representing the number of full resolution images processed up to now
 * @property thumbnailImagesCount   A number representing the number of resized thumbnails created up to now
 * @property totalImages            The total number of images that should be taken
 */
internal data class ProbesProcessingStatus(
    val fullyProcessedImagesCount: Int,
    val thumbnailImagesCount: Int,
    val totalImages: Int
)
