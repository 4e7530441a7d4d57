/*
 * ViewHolder base that stores the view model passed to bind and hands it to its data binding.
 */
package com.zalrero.retailexecution.ui.adapter.base

import androidx.databinding.ViewDataBinding

abstract class BoundViewModelHolderBase<ViewModel : Any, out Binding : ViewDataBinding>(
    binding: Binding)
    : BoundViewHolderBase<Binding>(binding) {

    /**
     * Set only by bind; reading it before the first bind throws.
     */
    lateinit var viewModel: ViewModel

    open fun bind(viewModel: ViewModel) {
        this.viewModel = viewModel
        // data binding variable id
        binding.setVariable(1, viewModel)
    }
}
