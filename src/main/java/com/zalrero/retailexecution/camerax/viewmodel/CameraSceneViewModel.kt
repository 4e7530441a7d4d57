package com.zalrero.retailexecution.camerax.viewmodel

/**
 *  Shared ViewModel for fragments which need Scene
 */
interface CameraSceneViewModel {
	/**
	 * Only relateSceneUid may be left unset; sceneUid always holds a value.
	 */
	var sceneUid: String
	var relateSceneUid: String?
}
