package com.zalrero.retailexecution.ui.viewModel.walkThrough

interface IWalkThroughPages {
    fun createPages(): List<WalkThroughPayLoad>

    /**
     * Does nothing by default; implementations override it to react once content is shown.
     */
    fun onContentDisplayed() = Unit
}
