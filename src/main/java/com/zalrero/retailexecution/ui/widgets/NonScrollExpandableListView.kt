/*
 * Measures the list at the full height of its content so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package com.zalrero.retailexecution.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ExpandableListView

/**
 * Specific [ExpandableListView] component, when placed into ScrollView
 */
class NonScrollExpandableListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // `MeasureSpec` keeps its mode in the top two bits, so `MAX_VALUE shr 2` is the largest
        // size it holds. With `AT_MOST`, every row gets measured.
        val heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)

        super.onMeasure(widthMeasureSpec, heightSpec)

        layoutParams.height = measuredHeight
    }
}
