package com.zalrero.retailexecution.util.extension

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.Observable

/**
 * Emits the position of each newly selected page; the page callback is removed when the
 * subscription is disposed.
 */
fun ViewPager2.pageSelectionChanged(): Observable<Int> = Observable.create { emitter ->
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            emitter.onNext(position)
        }
    }
    registerOnPageChangeCallback(callback)
    emitter.setCancellable { unregisterOnPageChangeCallback(callback) }
}
