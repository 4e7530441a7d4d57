/*
 * Pager adapter that builds one WalkThroughFragment per payload. The page count equals the list
 * size, and each position uses the payload at the same index.
 */
package com.zalrero.retailexecution.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrero.retailexecution.ui.fragment.WalkThroughFragment
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughPayLoad

open class WalkThroughAdapter(activity: FragmentActivity,
                              val contentPages: List<WalkThroughPayLoad>) : FragmentStateAdapter(activity)  {
    override fun getItemCount(): Int {
        return contentPages.size
    }

    override fun createFragment(position: Int): Fragment {
       // The position must be within contentPages.
       return WalkThroughFragment.newInstance(contentPages[position])
    }

}
