/*
 * Binds a StoreListItemBinding row to a StoreViewModel. All holder behaviour comes from
 * BoundViewModelHolderBase; this class only fixes its two type parameters.
 */
package com.zalrero.retailexecution.ui.adapter.stores

import com.zalrero.retailexecution.databinding.StoreListItemBinding
import com.zalrero.retailexecution.ui.adapter.base.BoundViewModelHolderBase
import com.zalrero.retailexecution.ui.viewModel.StoreViewModel

class StoreViewHolder(binding: StoreListItemBinding) : BoundViewModelHolderBase<StoreViewModel, StoreListItemBinding>(binding) {

}
