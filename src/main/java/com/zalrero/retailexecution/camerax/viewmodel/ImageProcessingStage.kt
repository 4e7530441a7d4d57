package com.zalrero.retailexecution.camerax.viewmodel

/**
 *  Enumerates the different stages of an image processing steps (thumbnail generation, processing finish).
 */
enum class ImageProcessingStage {

	THUMBNAIL, FULLY_PROCESSED;

	/**
	 * Matching ignores case; an unknown name throws NoSuchElementException.
	 */
	companion object {

		/**
		 *  Gets the ImageProcessingStage object matching the given name.
		 */
		fun from(name: String) = values().first { it.name.equals(name, true) }
	}
}
