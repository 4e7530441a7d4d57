package com.zalrero.retailexecution.util.extension

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.Observable

/**
 * Emits the position of each newly selected page, while subscribed.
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

/**
 * Narrows each page so the neighbouring pages show at the sides: [leftMargin] pixels of the
 * previous page on the left and [rightMargin] pixels of the next one on the right, each with the
 * same gap again between the pages.
 */
fun ViewPager2.showSideItems(leftMargin: Float, rightMargin: Float) {
    offscreenPageLimit = 1
    val startInset = 2 * leftMargin
    val endInset = 2 * rightMargin
    (getChildAt(0) as? RecyclerView)?.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = startInset.toInt()
            outRect.right = endInset.toInt()
        }
    })
    setPageTransformer { page, position ->
        page.translationX = if (position > 0) -position * (rightMargin + startInset) else -position * (leftMargin + endInset)
    }
}
