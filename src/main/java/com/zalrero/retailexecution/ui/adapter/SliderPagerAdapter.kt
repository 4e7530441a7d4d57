/*
 * Feeds a ViewPager2 with one ImageSliderItemFragment per SliderImageData, with the hash of each
 * image uid as the item id. The adapter keeps the list reference it was given and changes it in
 * place through removeImage and setList. Neither method calls a notify method, so the caller has
 * to do that afterwards.
 */
package com.zalrero.retailexecution.ui.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrero.retailexecution.ui.fragment.ImageSliderItemFragment

@SuppressLint("WrongConstant")
class SliderPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var paths: MutableList<SliderImageData>
) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * Must agree with getItemId, so that FragmentStateAdapter can tell which saved fragments still
     * match an item in the list.
     */
    override fun containsItem(itemId: Long): Boolean {
        return paths.firstOrNull {
            it.imageUid.hashCode().toLong() == itemId
        } != null
    }

    override fun createFragment(position: Int): Fragment {
        // Writes the current list size into the item before the fragment is built, so the page
        // knows the total; for example, position 2 of a 5-item list gets length 5.
        paths[position].length = paths.size
        return ImageSliderItemFragment.newInstance(paths[position], position)
    }

    override fun getItemCount() = paths.size

    override fun getItemId(position: Int) = paths[position].imageUid.hashCode().toLong()

    /**
     * Returns a copy, so changes to the result never reach the backing list.
     */
    fun getList() = paths.toMutableList()

    fun removeImage(position: Int) {
        paths.removeAt(position)
    }

    /**
     * Refills the same list instance instead of replacing the reference.
     */
    fun setList(listOfProbes: MutableList<SliderImageData>) {
        paths.clear()
        paths.addAll(listOfProbes)
    }
}
