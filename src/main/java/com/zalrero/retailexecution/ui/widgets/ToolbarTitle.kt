/*
 * A `TextView` that always spans the full display width. It replaces its left and right bounds
 * with 0 and the screen width, and rewrites any layout params width to that pixel value.
 */
package com.zalrero.retailexecution.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

class ToolbarTitle : TextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        // The incoming left and right are ignored; only top and bottom pass through.
        super.layout(0, t, context.resources.displayMetrics.widthPixels, b)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.let { params.width = context.resources.displayMetrics.widthPixels }
        super.setLayoutParams(params)
    }
}
