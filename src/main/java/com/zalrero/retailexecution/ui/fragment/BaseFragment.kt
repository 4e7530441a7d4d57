/*
 * Base for screens that inflate a data-binding layout from layoutId and link it to a view model,
 * which is attached with the fragment arguments in onCreate, bound in onCreateView and detached in
 * onDestroyView.
 */
package com.zalrero.retailexecution.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel

abstract class BaseFragment<ViewModel : BaseViewModel, DataBinding : ViewDataBinding>(val layoutId: Int) :
    Fragment() {

    abstract val viewModel: ViewModel
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachView(arguments, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false)
        // Binding variable id 1 holds the view model
        binding.setVariable(1, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.detachView()
    }

}
