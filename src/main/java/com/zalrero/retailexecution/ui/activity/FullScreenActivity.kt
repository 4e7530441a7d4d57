/*
 * Shows a swipeable full-screen gallery of images given by path, with the toolbar showing the task
 * name and a position subtitle. The ViewPager2 and FullScreenViewModel.imageIndex are kept in
 * step: the pager starts at imageIndex, each selected page writes back into imageIndex, and a
 * property-change callback on imageIndex rewrites the subtitle. Each page is a
 * FullScreenImageFragment that receives onImageClicked, so tapping an image toggles the toolbar.
 */
package com.zalrero.retailexecution.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.FullScreenBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.fragment.FullScreenImageFragment
import com.zalrero.retailexecution.ui.interfaces.Navigator
import com.zalrero.retailexecution.ui.viewModel.FullScreenViewModel
import com.zalrero.retailexecution.util.extension.localize

class FullScreenActivity : BaseActivity<FullScreenViewModel, FullScreenBinding>(R.layout.activity_full_screen), Navigator {
    /**
     * The callback is attached at construction, so every later imageIndex change, including ones
     * from swipes, rewrites the subtitle. It passes the one-based position and the path count to
     * the format, so index 2 of 5 paths gives 3 and 5.
     */
    override val viewModel  = FullScreenViewModel(this).also {
        it.imageIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null or non-Int value makes this cast give null, and the !! on the next line
                // then throws.
                val index = (sender as ObservableField<*>).get() as? Int
                supportActionBar?.subtitle = String.format(this@FullScreenActivity.localize(R.string.full_screen_subtitle), index!! + 1, it.imagesPaths.size)
            }
        })
    }

    // Slides the toolbar out of view, or back in if it is hidden
    private fun onImageClicked() {
            val toolbarLayout = findViewById<LinearLayout>(R.id.ll_toolbar_layout)
            // Moving up by the full height hides the layout. Any non-zero translationY, even
            // partway through an animation, counts as hidden and animates back to 0.
            toolbarLayout.animate().translationY(if (toolbarLayout.translationY == 0f) -1f * toolbarLayout.height else 0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<ViewPager2>(R.id.vp_images_pager_adapter).apply {
            adapter = FullScreenPagerAdapter(supportFragmentManager, lifecycle, viewModel.imagesPaths, ::onImageClicked)
            // imageIndex must already hold a value here, or the !! throws.
            setCurrentItem(viewModel.imageIndex.get()!!)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.imageIndex.set(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }
            })
        }

        // The subtitle is written directly below because the imageIndex callback only runs on
        // later changes.
        setSupportActionBar(findViewById(R.id.toolbar_actionbar))

        supportActionBar?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.title = viewModel.taskName.get()
            bar.subtitle = String.format(this.localize(R.string.full_screen_subtitle), viewModel.imageIndex.get()!!+1, viewModel.imagesPaths.size)
        }
    }


    /**
     * Builds one fragment per path on demand; FragmentStateAdapter keeps them under the activity's
     * FragmentManager and lifecycle.
     */
    class FullScreenPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, val imagesPaths: List<String>, val clickCallback: () -> Unit) : FragmentStateAdapter(fm, lifecycle) {
        /**
         * Each fragment gets the same click callback, which toggles the toolbar.
         */
        override fun createFragment(position: Int): Fragment = FullScreenImageFragment.newInstance(imagesPaths[position], clickCallback)
        override fun getItemCount(): Int = imagesPaths.size
    }
}
