/*
 * View holder for one reference image row, tying its generated binding to
 * ReferenceImageItemViewModel through BoundViewModelHolderBase.
 */
package com.zalrero.retailexecution.ui.adapter

import com.zalrero.retailexecution.databinding.ReferenceImageItemBinding
import com.zalrero.retailexecution.ui.adapter.base.BoundViewModelHolderBase
import com.zalrero.retailexecution.ui.viewModel.ReferenceImageItemViewModel

class ReferenceImageViewHolder(binding: ReferenceImageItemBinding) : BoundViewModelHolderBase<ReferenceImageItemViewModel, ReferenceImageItemBinding>(binding)
