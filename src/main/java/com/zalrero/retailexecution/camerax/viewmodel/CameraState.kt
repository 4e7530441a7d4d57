package com.zalrero.retailexecution.camerax.viewmodel

/**
 *  Defines the current state of the camera. Use from the viewModel to reflect on UI changes.
 */
enum class CameraState {

	SNAPSHOT, RETAKE, BLURRY;

	companion object {
		/**
		 *  Generates and returns the camera state using two constants:
		 *
		 *  @param  isRetakeMode
		 * 			If the camera is at retake mode. (Probably after pressing ine item from the image quality flaws list).
		 *  @param  isBlurImage
		 * 			If the current photo was marked as blurry by the image quality flaws mechanism.
		 *
		 *  @return The camera state represented by the given arguments.
		 */
		fun from(isRetakeMode: Boolean, isBlurImage: Boolean): CameraState =
				if (!isRetakeMode) {
					// Outside retake mode isBlurImage is ignored, so (false, true) still gives
					// SNAPSHOT.
					SNAPSHOT
				} else {
					// In retake mode the blur flag alone picks between BLURRY and RETAKE.
					when (isBlurImage) {
						true -> BLURRY
						false -> RETAKE
					}
				}
	}
}
