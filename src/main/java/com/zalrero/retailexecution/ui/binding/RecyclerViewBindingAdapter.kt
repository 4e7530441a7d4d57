/*
 * Binds a RecyclerView's adapter and layout manager together; without an adapter nothing is set,
 * not even the layout manager, and without a layout manager a default vertical LinearLayoutManager
 * is used.
 */
package com.zalrero.retailexecution.ui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBindingAdapter {

    @BindingAdapter(value = ["setRecyclerAdapter", "setLayoutManager"], requireAll = false)
    @JvmStatic
    fun setRecyclerAdapter(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        layoutManager: RecyclerView.LayoutManager?
    ) {
        adapter?.let { adpt ->
            recyclerView.apply {
                this.layoutManager = layoutManager ?: LinearLayoutManager(context)
                this.adapter = adpt
            }
        }
    }
}
