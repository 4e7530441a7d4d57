package com.zalrero.retailexecution.camerax.viewmodel

/**
 *  Shared ViewModel for fragments which need Scene
 */
interface CameraSceneViewModel {
	/**
	 * Only sceneUid may be left unset; relateSceneUid always holds a value.
	 */
	var sceneUid: String?
	var relateSceneUid: String
}
