/*
 * Shows a swipeable set of walk-through pages, chosen by a content type passed in the intent and
 * defaulting to WHATS_NEW. The view model supplies the pages and holds the current position and
 * the last-page flag. The page-change callback writes each selected page into that position. The
 * main button and back press read it to step forward or back, or to finish with RESULT_OK. The
 * callback and observers are registered in onCreate and removed in onDestroy.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.WalkThroughBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.adapter.WalkThroughAdapter
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughContent
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughViewModel

open class WalkThroughActivity : BaseActivity<WalkThroughViewModel, WalkThroughBinding>(R.layout.activity_walk_through) {

    override val viewModel: WalkThroughViewModel by lazy { ViewModelProvider(this).get(WalkThroughViewModel::class.java) }

    lateinit var pagesAdapter: WalkThroughAdapter
    private lateinit var pagesCallBack: ViewPager2.OnPageChangeCallback

    private val positionObserver = Observer<Int> {
    }

    private val isLastPosition = Observer<Boolean> {
    }

    private var buttonListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is cast to WalkThroughContent on the next line, so any other serializable
        // value there would fail the cast.
        val walkThroughContent = intent.getSerializableExtra("walk_through_content_key") ?: WalkThroughContent.WHATS_NEW

        // Must run before contentPages is read for the adapter below.
        viewModel.initialize(walkThroughContent as WalkThroughContent)

        pagesAdapter = WalkThroughAdapter(this, viewModel.contentPages)
        binding.viewPager.adapter = pagesAdapter

        pagesCallBack = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps viewModel.position in step with both swipes and setCurrentItem calls from
                // the button and back press.
                viewModel.position.value = position
            }
        }
        viewModel.position.observe(this, positionObserver)
        viewModel.isLast.observe(this, isLastPosition)

        binding.viewPager.registerOnPageChangeCallback(pagesCallBack)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        // INVISIBLE hides the indicator for a single page but keeps its layout space, unlike GONE.
        if (viewModel.contentPages.size == SINGLE_PAGE) {
            binding.tabLayout.visibility = View.INVISIBLE
        }

        buttonListener = View.OnClickListener {
            // Comparing with true treats a null flag as not last.
            if (viewModel.isLast.value == true) {
                finishActivity()
            } else {
                // For example, position 2 scrolls smoothly to page 3, and a null position goes to
                // page 0.
                binding.viewPager.setCurrentItem(viewModel.position.value?.let { it + 1 } ?: 0, true)
            }
        }
        binding.button.setOnClickListener(buttonListener)
        viewModel.onContentDisplayed()
    }

    private fun finishActivity() {
        // Every path through here reports RESULT_OK with an empty intent, including back on the
        // first page and the cancel button.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onBackPressed() {
        val position = viewModel.position.value
        // Position 0 finishes the screen, position 3 goes back to page 2, and a null position does
        // nothing.
        when (position == 0) {
            true -> finishActivity()
            else -> position?.let { binding.viewPager.setCurrentItem(it - 1, true) }
        }
    }

    /**
     * Closes with the same OK result as reaching the end of the pages.
     */
    fun onCancelButtonClicked(view: View) {
        finishActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes each registration made in onCreate.
        binding.viewPager.unregisterOnPageChangeCallback(pagesCallBack)
        viewModel.position.removeObserver(positionObserver)
        viewModel.isLast.removeObserver(isLastPosition)
    }

    companion object {
        const val SINGLE_PAGE = 1
    }


}
