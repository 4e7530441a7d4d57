/*
 * Reserves space below every item except the last adapter position and paints the drawable in a
 * band under each attached child. The band spans the list's padded width, and its height is the
 * drawable's intrinsic height, so the reserved gap and the painted band match.
 */
package com.zalrero.retailexecution.ui.adapter.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DrawableDivider(val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // no divider space below the last item
        if (position < parent.adapter!!.itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        } else {
            // The base implementation leaves outRect at zero, so the last item gets no extra
            // bottom space.
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Left and right are inset by the list's padding so the divider lines up with the content
        // area.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The band starts below the child's bottom margin: a child bottom of 200 with margin 8
            // and intrinsic height 2 gives bounds from 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

}
