/*
 * Connects ExpandableLayout to two-way data binding on the isExpanded attribute: bound values
 * expand or collapse the layout, and every expansion update notifies the binding, which then reads
 * the current state back through getIsExpanded.
 */
package com.zalrero.retailexecution.ui.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import net.cachapa.expandablelayout.ExpandableLayout

object ExpandableLayoutBindingAdapter {

    @BindingAdapter("isExpanded")
    @JvmStatic
    fun setIsExpanded(expandableLayout: ExpandableLayout, isExpanded: Boolean) {
        expandableLayout.setExpanded(isExpanded)
    }

    @InverseBindingAdapter(attribute = "isExpanded")
    @JvmStatic
    fun getIsExpanded(expandableLayout: ExpandableLayout): Boolean {
        return expandableLayout.isExpanded
    }

    @BindingAdapter("isExpandedAttrChanged")
    @JvmStatic
    fun setListener(expandableLayout: ExpandableLayout, listener: InverseBindingListener) {
        // Both callback arguments are ignored; the listener only signals that something changed.
        expandableLayout.setOnExpansionUpdateListener { _, _ -> listener.onChange() }
    }
}
