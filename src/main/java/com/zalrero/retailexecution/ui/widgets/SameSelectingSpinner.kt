/*
 * A spinner that calls its listener even when the chosen position is already selected;
 * `AdapterView` normally reports only changes.
 */
package com.zalrero.retailexecution.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class SameSelectingSpinner : AppCompatSpinner {

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle)

    override fun setSelection(position: Int, animate: Boolean) {
        // The comparison runs before `super`, so it checks against the old selection. This form
        // expects a listener to be set.
        val sameSelected = position == selectedItemPosition
        super.setSelection(position, animate)

        if (sameSelected) {
            onItemSelectedListener!!.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    override fun setSelection(position: Int) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)

        // The one-argument form skips the callback when no listener is set.
        if (sameSelected) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }
}
