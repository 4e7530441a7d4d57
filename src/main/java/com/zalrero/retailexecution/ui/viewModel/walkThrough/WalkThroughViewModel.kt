/*
 * Holds the page list for one walk-through and derives from the current position whether the last
 * page has been reached. initialize must run before isLast is observed or onContentDisplayed is
 * called, because both read lateinit fields.
 */
package com.zalrero.retailexecution.ui.viewModel.walkThrough

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel

open class WalkThroughViewModel(application: Application) : BaseViewModel(application) {
    val position: MutableLiveData<Int> = MutableLiveData(-1)
    var pagesProvider = WalkThroughPayloadProvider()
    lateinit var contentPages: List<WalkThroughPayLoad>
    lateinit var walkThroughPages: IWalkThroughPages

    // Tells whether the given position is the last page
    val positionObserver = (object : Function<Int, Boolean> {
        override fun apply(integer: Int?): Boolean {
            // With 3 pages, positions 2 and above give true and positions 0 and 1 give false, and
            // a null position gives false.
            return integer != null && integer >= contentPages.size - 1
        }
    })

    val isLast: LiveData<Boolean> = Transformations.map(position, positionObserver)

    /**
     * Picks the pages object through pagesProvider and builds its list once.
     */
    fun initialize(content: WalkThroughContent) {
        walkThroughPages = pagesProvider.setContent(content)
        contentPages = walkThroughPages.createPages()
    }

    fun onContentDisplayed() {
        walkThroughPages.onContentDisplayed()
    }
}
