/*
 * Shows one page of a walkthrough. newInstance stores a parcelable payload in the arguments.
 * onCreateView lets BaseFragment inflate the layout, hands the payload, if present, to the view
 * model, and registers the view model as an observer of the fragment's lifecycle.
 */
package com.zalrero.retailexecution.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.databinding.WalkThroughPageBinding
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughPageViewModel
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughPayLoad

open class WalkThroughFragment : BaseFragment<WalkThroughPageViewModel, WalkThroughPageBinding>(R.layout.fragment_walk_through) {

    /**
     * Built lazily on first access, directly and not through ViewModelProvider. It uses the
     * application context from TXApp when the fragment has no activity.
     */
    override val viewModel : WalkThroughPageViewModel by lazy {
        WalkThroughPageViewModel(activity?.application ?: TXApp.appContext)
    }

    companion object {
        private const val WALK_THROUGH_PAYLOAD_KEY = "walk_through_payload_key"

        fun newInstance(payload: WalkThroughPayLoad): Fragment {
            return WalkThroughFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(WALK_THROUGH_PAYLOAD_KEY, payload)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        arguments?.run {
            // When the payload is absent, initialize is skipped and the view model keeps its
            // defaults.
            getParcelable<WalkThroughPayLoad>(WALK_THROUGH_PAYLOAD_KEY)?.also {
                viewModel.initialize(it)
            }
        }
        // This runs on every view creation, but the lifecycle registry ignores an observer it
        // already holds, so repeats add no duplicate.
        lifecycle.addObserver(viewModel)
        return view
    }
}
