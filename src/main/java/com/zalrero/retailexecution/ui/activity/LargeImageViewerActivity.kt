/*
 * Shows one image full screen under a toolbar. The image URL and header come in as intent extras
 * and go to LargeImageViewerViewModel. The toolbar title and the path given to
 * FullScreenImageFragment are then read back from that view model's storeName and imagePath. The
 * fragment is added only on first creation.
 */
package com.zalrero.retailexecution.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.LargeImageViewerBinding
import com.zalrero.retailexecution.ui.fragment.FullScreenImageFragment
import com.zalrero.retailexecution.ui.viewModel.LargeImageViewerViewModel

class LargeImageViewerActivity : AppCompatActivity() {

    companion object {
        const val HEADER_KEY = "header_key"
        const val IMAGE_URL_KEY = "image_url_key"
    }

    val viewModel: LargeImageViewerViewModel by viewModels()
    lateinit var binding: LargeImageViewerBinding

    /**
     * Inflates the layout through data binding and ties it to this activity's lifecycle, so
     * LiveData-backed expressions in the layout update while the activity is active.
     */
    private fun bindToLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_image)
        with(binding) {
            lifecycleOwner = this@LargeImageViewerActivity
            // Variable id 1 is the layout's view model variable
            setVariable(1, this@LargeImageViewerActivity.viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings, so the later steps never see null.
        val imageUrl = intent.getStringExtra(IMAGE_URL_KEY).orEmpty()
        val header = intent.getStringExtra(HEADER_KEY).orEmpty()
        if (imageUrl.isEmpty()) finish()

        bindToLayout()
        // Must come before the toolbar and fragment steps below, which read storeName and
        // imagePath from the view model.
        viewModel.initialize(imageUrl, header)

        setSupportActionBar(binding.toolbarActionbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = viewModel.storeName.value
        }

        // On recreation the fragment manager restores the earlier fragment itself, so adding it
        // again would stack a second copy over the first.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                with(viewModel) {
                    add(
                        R.id.full_screen_fragment_placeholder,
                        FullScreenImageFragment.newInstance(imagePath.value.orEmpty()) { }
                    )
                }
            }.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the back button, and returning true marks the item
            // as handled.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
