/*
 * Shows a task's reference and planogram images in two three-column grids and opens a tapped image
 * full screen. Each grid's adapter exposes taps as an Rx stream. onCreate subscribes both streams
 * to onImageClicked, and onDestroy disposes both subscriptions. The payload type of a tap selects
 * which URL list from the view model is sent on, together with the tapped image's position and the
 * task instance id.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.databinding.ReferenceImageBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.adapter.ReferenceRecyclerViewAdapter
import com.zalrero.retailexecution.ui.viewModel.ReferenceImageType
import com.zalrero.retailexecution.ui.viewModel.ReferenceImagesViewModel
import com.zalrero.retailexecution.ui.viewModel.ReferencePayload
import io.reactivex.disposables.Disposable

class ReferenceImagesActivity : BaseActivity<ReferenceImagesViewModel, ReferenceImageBinding>(R.layout.activity_reference_image) {

    val TAG = ReferenceImagesActivity::class.java.simpleName
    override val viewModel: ReferenceImagesViewModel = ReferenceImagesViewModel()
    lateinit var referenceImagesAdapter: ReferenceRecyclerViewAdapter
    lateinit var planogramImagesAdapter: ReferenceRecyclerViewAdapter
    /**
     * Kept so that onDestroy can dispose the click subscription made in onCreate; it is null until
     * then.
     */
    var referenceImagesSubscription: Disposable? = null
    var planogramImagesSubscription: Disposable? = null

    private fun onImageClicked(payload: ReferencePayload) {
        val intent = Intent(this, FullScreenActivity::class.java)

        val images = viewModel.imagesUrls(payload.type)
        NavigationParameters().apply {
            imagesPaths = images
            // This is the position of the tapped URL in the list for its type; for example,
            // tapping b in [a, b, c] gives 1. A null list gives 0, and a URL absent from the list
            // gives -1.
            imageIndex = images?.indexOf(payload.url) ?: 0
            taskInstanceId = viewModel.taskInstanceId
        }.let {
            val message = "onImageClicked() - ${payload.url} is in ${it.imageIndex} index"
            // toBundle writes the parameters into the intent before the intent is started.
            it.toBundle(intent)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = viewModel.title.get()
        }

        // Inside with, this is the ViewModelProvider, so that is what each adapter receives, while
        // lifecycle still resolves to the activity's lifecycle.
        with(ViewModelProvider(this)) {
            referenceImagesAdapter = ReferenceRecyclerViewAdapter(viewModel.referenceImages.get(), ReferenceImageType.REFERENCE, this, lifecycle)
            planogramImagesAdapter = ReferenceRecyclerViewAdapter(viewModel.planogramImages.get(), ReferenceImageType.PLANOGRAM, this, lifecycle)
        }

        findViewById<RecyclerView>(R.id.rv_references_images).run {
            // Three columns per row, so seven images fill three rows.
            layoutManager = GridLayoutManager(context, 3)
            adapter = referenceImagesAdapter
        }

        findViewById<RecyclerView>(R.id.rv_planogram_images).run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = planogramImagesAdapter
        }

        // Subscribe
        referenceImagesSubscription = referenceImagesAdapter.actionInvoked().subscribe { onImageClicked(it) }
        planogramImagesSubscription = planogramImagesAdapter.actionInvoked().subscribe { onImageClicked(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dispose subscriptions
        referenceImagesSubscription?.dispose()
        planogramImagesSubscription?.dispose()
    }
}
