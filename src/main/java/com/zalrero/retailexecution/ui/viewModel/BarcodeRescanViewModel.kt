/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.zalrero.retailexecution.ui.viewModel

class BarcodeRescanViewModel : BaseViewModel() {

}
