/*
 * Extends the product edit screen with an image capture flow: camera, masking, image viewer and
 * walk-through, all started through the EditImageListener callbacks that the parent leaves empty.
 * A ProductHuntViewModel built from an injected factory publishes navigator states. These states
 * feed a masked or deleted image back into the adapter or reopen the camera. The Done item runs
 * handleOnDoneClick instead of the parent's save. That method copies the barcode into the image
 * view model, handles a deletion, and shows a dialog for a missing image or mandatory barcode.
 * Otherwise it uploads a changed image, then saves and finishes.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.producthunt.MaskingActivity
import com.zalrero.retailexecution.producthunt.ProductHuntEvent
import com.zalrero.retailexecution.producthunt.ProductHuntStateNavigator
import com.zalrero.retailexecution.producthunt.ProductHuntViewModel
import com.zalrero.retailexecution.producthunt.camera.ProductHuntCameraActivity
import com.zalrero.retailexecution.ui.adapter.productedit.MetricType
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.EditImageListener
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditBarcodeViewModel
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditImageViewModel
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughContent
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import io.realm.Realm
import javax.inject.Inject

open class ProductHuntEditActivity : ProductEditActivity(), EditImageListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var productHuntViewModel: ProductHuntViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.editImageListener = this@ProductHuntEditActivity
        // Injection must come before the ViewModelProvider line below, which reads
        // viewModelFactory; otherwise the lateinit field throws.
        TXApp.appComponent.inject(this@ProductHuntEditActivity)
        productHuntViewModel = ViewModelProvider(this, viewModelFactory)[ProductHuntViewModel::class.java]

        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active, and the observer is removed when it is destroyed.
        productHuntViewModel.stateNavigatorMutableLiveData.observe(this, object : Observer<ProductHuntStateNavigator>{
                override fun onChanged(productHuntStateNavigatorMutableLiveData: ProductHuntStateNavigator) {
                    when (productHuntStateNavigatorMutableLiveData.state) {
                        // FINISH_MASK and DELETE both hand the navigator's LiveImageMetric to the
                        // adapter, and RESET reopens the camera; any other state reaches only the
                        // hook below.
                        ProductHuntStateNavigator.ProductHuntState.FINISH_MASK -> {
                            adapter.setLiveImageResult(productHuntStateNavigatorMutableLiveData.liveImageMetric)
                        }
                        ProductHuntStateNavigator.ProductHuntState.RESET -> startMaskingCamera()
                        ProductHuntStateNavigator.ProductHuntState.DELETE -> adapter.setLiveImageResult(productHuntStateNavigatorMutableLiveData.liveImageMetric)
                    }
                    // Runs for every state after the handling above, so subclasses can add
                    // behaviour by overriding onStateNavigatorChanged.
                    onStateNavigatorChanged(productHuntStateNavigatorMutableLiveData.state)

                }
            })
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called here; the screen closes through finish after the live
        // image result is cleared.
        adapter.setLiveImageResult(LiveImageMetric())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from the walk-through opens the masking camera whatever the result code.
            TasklistActivity.WALK_THROUGH_REQUEST_CODE -> startMaskingCamera()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.i_menu_save -> {
                handleOnDoneClick()
            }
        }
        // Returning true without calling super keeps the parent's save-and-finish path from
        // running, so Done goes only through handleOnDoneClick.
        return true
    }

    /**
     * One live Realm instance serves the whole check and is closed when use ends, including at the
     * return@use exits.
     */
    private fun handleOnDoneClick() = RealmFactory.getLiveInstance().use { realm: Realm ->
        val imageViewModel: ProductEditImageViewModel? = getCurrentProductEditImageViewModel()
        // This must run first because the mandatory-barcode check below reads
        // imageViewModel.barcode.
        setBarcodeValueInImageVm(imageViewModel)

        if (imageViewModel?.wasDeleted == true) {
            handleDeleteImage(imageViewModel, realm)
            return@use
        }

        // An image counts as missing only when its cropped URI equals Uri.EMPTY. A barcode counts
        // as missing only when the metric marks it mandatory and the copied value is null or
        // empty. With a null imageViewModel both flags are false.
        val isImageInvalid: Boolean =
            imageViewModel?.croppedImageUri?.get() == Uri.EMPTY
        val isBarcodeInvalid: Boolean =
            imageViewModel?.metric?.isBarcodeMandatory == true && imageViewModel?.barcode.isNullOrEmpty()

        if (isBarcodeInvalid || isImageInvalid) {
            handleEndTaskDialog(isBarcodeInvalid, isImageInvalid)
            return@use
        }

        // An upload starts only for a non-empty image uid that differs from the starting one, for
        // example imageUid "b" against oldImageUid "a". An unchanged uid saves without uploading.
        if (imageViewModel?.imageUid != ModelConsts.EMPTY_STRING_VALUE &&
            imageViewModel?.imageUid != imageViewModel?.oldImageUid) {
            timber.log.Timber.d("Uploading productHunt image")
            val currentMetric = imageViewModel?.metric
            productHuntViewModel
                .uploadImage(currentMetric?.metricPk, currentMetric?.productId)
        }

        // Saving and finishing happen whether or not an upload was started above.
        adapter.saveAll(realm)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun handleDeleteImage(imageViewModel: ProductEditImageViewModel?, realm: Realm) {
        val imageUid = imageViewModel?.imageUid.toString()
        val oldImageUid = imageViewModel?.oldImageUid.toString()

        timber.log.Timber.d("Deleting productHunt image")
        // The uid removed is the one the view model started with, not the current one.
        productHuntViewModel.deleteImage(oldImageUid)

        // With no current image left, the barcode is cleared and the edits are saved. If a new
        // image replaced the deleted one, wasDeleted is reset and the done flow runs again, this
        // time taking the validation and upload path instead of coming back here.
        if (imageUid.isEmpty()) {
            getCurrentProductEditBarcodeViewModel()?.setBarcodeResult(ModelConsts.EMPTY_STRING_VALUE)
            adapter.saveAll(realm)
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            imageViewModel?.wasDeleted = false
            handleOnDoneClick()
        }
    }

    /**
     * The message depends on which checks failed: image alone gives product_hunt_mandatory2, while
     * barcode alone or both give product_hunt_mandatory.
     */
    open fun handleEndTaskDialog(isBarcodeInvalid: Boolean, isImageInvalid: Boolean) =
        DialogFactory.getBuilder(this@ProductHuntEditActivity)
            .setLocalizedTitle(R.string.task_state_incomplete_task)
            .setLocalizedMessage(when {
                (isImageInvalid && isBarcodeInvalid) -> getString(R.string.product_hunt_mandatory)
                (isImageInvalid && !isBarcodeInvalid) -> getString(R.string.product_hunt_mandatory2)
                else -> getString(R.string.product_hunt_mandatory)
            })
            .setLocalizedPositive()
            .showDialog()

    /**
     * Takes the first ProductEditImageViewModel in the adapter's CAPTURE group; a missing group
     * yields null, but a group without a match makes first throw NoSuchElementException. The
     * barcode lookup below works the same way on the BARCODE group.
     */
    fun getCurrentProductEditImageViewModel(): ProductEditImageViewModel? =
            this@ProductHuntEditActivity.adapter.viewModels[MetricType.CAPTURE.order]?.first { it is ProductEditImageViewModel } as ProductEditImageViewModel?

    fun getCurrentProductEditBarcodeViewModel(): ProductEditBarcodeViewModel?  =
            this@ProductHuntEditActivity.adapter.viewModels[MetricType.BARCODE.order]?.first { it is ProductEditBarcodeViewModel } as ProductEditBarcodeViewModel?

    open fun onStateNavigatorChanged(state: ProductHuntStateNavigator.ProductHuntState) = Unit

    /**
     * A missing barcode view model or value leaves imageViewModel.barcode null, which the done
     * check treats as an absent barcode.
     */
    fun setBarcodeValueInImageVm(imageViewModel: ProductEditImageViewModel?) {
        val barcodeViewModel = this@ProductHuntEditActivity.getCurrentProductEditBarcodeViewModel()
        imageViewModel?.barcode = barcodeViewModel?.value?.get()
    }

    // overriding EditImageListener
    override fun startImageViewer(imagePath: String?) {
        // The viewer opens a product-hunt image read-only, with no image roller and no editing.
        val imageViewerIntent = Intent(this, ImageViewerActivity::class.java).apply {
            putExtra("image_viewer_title_key", viewModel.productName.get())
            putExtra("image_viewer_is_product_hunt_key", true)
            putExtra("image_viewer_image_path_key", imagePath)
            putExtra("show_image_roller_key", false)
            putExtra("enable_edit_key", false)

        }
        this.startActivity(imageViewerIntent)
    }

    override fun startMasking(imageUri: Uri, imageUid: String) {
        // The view model is told that masking is starting before the masking screen opens.
        productHuntViewModel.productHuntEvent.value = ProductHuntEvent.START_MASKING
        val intent = Intent(this, MaskingActivity::class.java)
        intent.putExtra("image_to_crop_key\u05bf\u05bf", imageUri)
        intent.putExtra("image_uid_key", imageUid)
        startActivityForResult(intent, MaskingActivity.MASK_IMAGE_REQUEST_CODE)
    }

    override fun startShelfFixWalkThrough() {
        val intent: Intent = Intent(this, WalkThroughActivity::class.java)
            .apply {
                putExtra("walk_through_content_key", WalkThroughContent.SHELF_FIX)
            }
        // Using the walk-through request code makes onActivityResult open the masking camera when
        // this screen returns.
        startActivityForResult(intent, TasklistActivity.WALK_THROUGH_REQUEST_CODE)
    }

    override fun startMaskingCamera() {
        // The camera-start event is published first, and the parent's store task id travels to the
        // camera screen.
        productHuntViewModel.productHuntEvent.value = ProductHuntEvent.START_CAMERA
        val intent = Intent(this, ProductHuntCameraActivity::class.java)
            .apply {
                putExtra("store_task_id", viewModel.storeTaskId)
            }
        this.startActivityForResult(intent, ProductHuntCameraActivity.SHELF_FIX_CAMERA_REQUEST)
    }

}
