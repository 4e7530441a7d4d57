/*
 * Base view holder that sets itself as its binding's variable when built, leaving each subclass to
 * bind its data in bindData.
 */
package com.zalrero.retailexecution.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerItemViewModelBase<out TBinding : ViewDataBinding, TValue>(val binding: TBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        setBinding()
    }

    private fun setBinding() {
        // 1 is the generated data-binding variable id for this holder
        binding.setVariable(1, this)
    }

    abstract fun bindData(data: TValue)
}
