/*
 * Supplies ViewPager2 with one StoresFragment per StoresListParameters entry and passes that
 * entry's bundle as the fragment's arguments. init must be called before the pager asks for its
 * item count, because the list is lateinit and reading it earlier throws.
 */
package com.zalrero.retailexecution.ui.adapter.stores

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrero.retailexecution.common.store.StoresListParameters
import com.zalrero.retailexecution.ui.fragment.StoresFragment

class StoresFragmentPagerAdapter(
    val context: Context,
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    private lateinit var storesListParamsList: List<StoresListParameters>
    fun init(infoList: List<StoresListParameters>) {
        storesListParamsList = infoList
    }

    override fun getItemCount(): Int {
        return storesListParamsList.size
    }

    @Suppress("SpreadOperator")
    override fun createFragment(position: Int): Fragment {
        val bundle = storesListParamsList[position].toBundle()

        // Fragment.instantiate creates the fragment by class name and sets the bundle as its
        // arguments.
        return androidx.fragment.app.Fragment.instantiate(
            context,
            StoresFragment::class.java.name,
            bundle
        ) as StoresFragment
    }
}
