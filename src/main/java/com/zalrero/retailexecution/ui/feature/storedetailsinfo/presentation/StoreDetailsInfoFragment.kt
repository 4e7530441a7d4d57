/*
 * Shows the store details as a vertical list. Once the view exists, it injects the factory and
 * obtains a StoreDetailsInfoViewModel scoped to this fragment. It then sets up the RecyclerView
 * with spacing and an adapter, and forwards every emission of the view model's
 * storeDetailsInfoList to the adapter.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.util.ConverterUtils

import javax.inject.Inject

class StoreDetailsInfoFragment : Fragment() {
    private lateinit var viewModel: StoreDetailsInfoViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        private const val ITEMS_VERTICAL_SPACE = 25F

        fun newInstance() = StoreDetailsInfoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_store_details_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection has to come before anything reads viewModelFactory, since the lateinit field
        // is empty until then.
        TXApp.appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[StoreDetailsInfoViewModel::class.java]

        val recyclerview = initRecyclerView()
        val adapter = StoreDetailsInfoAdapter()
        recyclerview.adapter = adapter

        // The observer is tied to viewLifecycleOwner, so updates stop when this view is destroyed
        // even if the fragment survives, and each new view adds a fresh observer.
        viewModel.storeDetailsInfoList.observe(
            viewLifecycleOwner,
            object : Observer<List<StoreDetailsInfoData>> {
                override fun onChanged(detailsList: List<StoreDetailsInfoData>) {
                    adapter.update(detailsList)
                }
            }
        )
    }

    private fun initRecyclerView(): RecyclerView {

        // requireView is valid here because this runs from onViewCreated, after onCreateView has
        // returned the inflated layout.
        return requireView().findViewById<RecyclerView>(R.id.rv_store_details_info).apply {
            layoutManager = LinearLayoutManager(this@StoreDetailsInfoFragment.context)
            setHasFixedSize(true)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Converts 25 dp to pixels once, when the decoration is created, using this
                // fragment's resources.
                private val size = ConverterUtils.dpToPixel(ITEMS_VERTICAL_SPACE, this@StoreDetailsInfoFragment.resources)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every item, the last one included, gets only a bottom gap of that size;
                    // left, top and right stay 0.
                    outRect.set(0, 0, 0, size)
                }
            })
        }
    }
}
