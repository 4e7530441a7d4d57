/*
 * Binding adapters that set a view's background colour, size and margins. setHeightByWidthRatio
 * and setMarginByHeight register layout-change listeners, so the height or margin is recomputed
 * from the current bounds every time the watched view is laid out, not only once at bind time.
 */
package com.zalrero.retailexecution.ui.binding

import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object ViewBindingAdapter {

    @BindingAdapter(
        value = ["setBackgroundColourId"],
        requireAll = true
    )
    @JvmStatic
    fun setBackgroundColourId(view: View, @ColorRes colourId: Int) {
        // The colour resource is resolved to a packed colour value first, because
        // setBackgroundColor takes a colour, not a resource id.
        view.setBackgroundColor(ContextCompat.getColor(view.context, colourId))
    }

    @BindingAdapter(
        value = ["setHeightByWidthRatio"],
        requireAll = true
    )
    @JvmStatic
    fun setHeightByWidthRatio(view: View, ratio: Double) {
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {

                val currentView = v!!

                val layoutParams = currentView.layoutParams
                // Height follows width: a width of 300 with ratio 0.75 gives 225, and toInt drops
                // any fraction.
                layoutParams.height =
                    (Math.abs(right - left) * ratio).toInt()
                currentView.layoutParams = layoutParams
            }
        })
    }

    @BindingAdapter("setLayoutWidth")
    @JvmStatic
    fun setLayoutWidth(view: View, width: Float) {
        val layoutParams = view.layoutParams
        // Fractions are truncated, so 12.9 becomes 12; the view must already have layout params,
        // and -1 and -2 map to MATCH_PARENT and WRAP_CONTENT.
        layoutParams.width = width.toInt()
        view.layoutParams = layoutParams
    }

    @BindingAdapter("setLayoutHeight")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        val layoutParams = view.layoutParams
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }

    @BindingAdapter(value = ["setMarginByHeight", "setMarginWithView"], requireAll = true)
    @JvmStatic
    fun setMarginByHeight(view: View, direction: Int, viewToCheckForSize: View) {

        viewToCheckForSize.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Only margin-capable layout params are changed; any other kind leaves the view
                // untouched.
                val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams

                layoutParams?.let {

                    var leftMargin = it.leftMargin
                    var topMargin = it.topMargin
                    var rightMargin = it.rightMargin
                    var bottomMargin = it.bottomMargin

                    // direction: 1 = left, 2 = top, 3 = right, 4 = bottom
                    when (direction) {
                        // Uses the other view's height: laid out from top 40 to bottom 160, it
                        // gives 120. Any direction outside 1 to 4 writes the margins back
                        // unchanged.
                        1 -> leftMargin = bottom - top
                        2 -> topMargin = bottom - top
                        3 -> rightMargin = bottom - top
                        4 -> bottomMargin = bottom - top
                    }

                    it.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)

                    view.layoutParams = it
                }
            }
        })
    }
}
