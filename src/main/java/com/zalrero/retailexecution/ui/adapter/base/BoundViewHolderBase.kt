/*
 * Base ViewHolder that keeps a data binding and uses its root as the item view.
 */
package com.zalrero.retailexecution.ui.adapter.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BoundViewHolderBase<out Binding : ViewDataBinding>(
    val binding: Binding
) : RecyclerView.ViewHolder(binding.root)
