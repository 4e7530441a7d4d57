package com.zalrero.retailexecution.camerax.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * ViewModel which holds data for the title and subtitle in camera view
 */
interface CameraTitleViewModel {

	/**
	 * Mutable so implementing screens can push new title and area subtitle text.
	 */
	val title: MutableLiveData<String>
	val storeArea: MutableLiveData<String>

}
