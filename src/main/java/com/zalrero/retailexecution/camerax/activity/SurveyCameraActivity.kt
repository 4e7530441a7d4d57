/*
 * Camera screen that captures survey images for one store task and question, seeding its snapshot
 * data source from the images the view model already holds. Each processed capture is saved
 * through the view model, counted, and uploaded with the latest location. The image viewer can
 * return a retake request. That request is stored in the view model, and the next capture replaces
 * an image and reopens the viewer instead of adding to the count. snapshotDataSource's image count
 * and last-image path, and the non-null `isInRetakeMode` flag, are the state shared across these
 * callbacks.
 */
package com.zalrero.retailexecution.camerax.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.camera.config.CaptureConfiguration
import app.camera.config.CompressionLevel
import app.camera.result.ImageResult
import com.zalrero.retailexecution.camerax.SnapshotDataSourceProvider
import com.zalrero.retailexecution.camerax.viewmodel.SurveyCameraViewModel
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.databinding.RetakeImagesDisplayLayoutBinding
import com.zalrero.retailexecution.databinding.SnapshotActivityTitleBinding
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.ui.activity.ImageViewerActivity
import com.zalrero.retailexecution.ui.interfaces.EventBusSubscriber
import com.zalrero.retailexecution.util.FileUtils
import com.zalrero.retailexecution.util.GeneralUtils
import com.melrario.camera.ui.BaseCameraActivity
import java.io.File

/**
 * Implements OnTouchListener only to drag the retake panel. Location updates arrive through
 * onEvent.
 */
class SurveyCameraActivity : BaseCameraActivity(), EventBusSubscriber, View.OnTouchListener {
    private val viewModel by lazy {
        ViewModelProvider(this)[SurveyCameraViewModel::class.java]
    }
    override val subscriber = EventBusSubscriber.LifecycleSubscriber(this, lifecycle)
    private lateinit var snapshotDataSourceProvider: SnapshotDataSourceProvider
    /**
     * Resolved through the lateinit provider on every access, so reading it before onCreate
     * assigns the provider throws UninitializedPropertyAccessException.
     */
    override val snapshotDataSource get() = snapshotDataSourceProvider.provide()

    /**
     * Lazy because it reads viewModel.isExposureAdjustmentEnabled, which is first needed in
     * onCreate after the view model has been initialized.
     */
    private val configuration by lazy {
        CaptureConfiguration(
            0.0f, imageCompression = CompressionLevel.EXTREME, mandatoryImagesCount = 2,
            isDummy = false, isRetakeImagesEnabled = false,
            isExposureAdjustmentEnabled = viewModel.isExposureAdjustmentEnabled,
            versionName = "1.47.1.1"
        )
    }
    override var canDisplayDoneButton = true
    private var locationEvent: LocationEvent? = null
    private var retakeUtilView: View? = null
    /**
     * Offset between the raw touch point and the dragged view's position, recorded on ACTION_DOWN
     * so the view keeps that offset while moving.
     */
    private var xDelta = 0
    private var yDelta = 0
    override val canDisplayThumbnailButton = true
    val canCaptureImage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Store task and question ids are required, and requireNotNull throws if either extra is
        // missing. The answer id may be null. The provider and image count are set before
        // super.onCreate, so anything the base class reads from snapshotDataSource during creation
        // is already initialized.
        viewModel.initialize(
            requireNotNull(intent.getStringExtra(STORE_TASK_ID)),
            requireNotNull(intent.getStringExtra(QUESTION_ID)),
            intent.getStringExtra(ANSWER_ID)
        )
        snapshotDataSourceProvider = SnapshotDataSourceProvider(configuration)
        snapshotDataSource.numberOfImages = viewModel.imagePathToFileNameBuilderMap.size
        super.onCreate(savedInstanceState)
        if (snapshotDataSource.numberOfImages > 0) {
            // The `!!` holds because the count comes from the map's size and is above zero. For
            // positions 0, 1 and 2, the builder at position 2 supplies the file name, which is
            // joined to the images directory.
            val imageFileNameBuilder = viewModel.imagePathToFileNameBuilderMap.values.maxByOrNull { it.position }!!
            val imageFileName = imageFileNameBuilder.fileName
            snapshotDataSource.lastImageCaptured =
                File(GeneralUtils.getImagesFilePath(true), imageFileName).path
        }
        refreshUiState()
    }

    override fun onProcessFinish(imageResource: ImageResult) {
        val fileNameBuilder = viewModel.saveDisplayImage(imageResource)
        // A retake replaces an existing image, so only captures outside retake mode raise the
        // count.
        if (!viewModel.isInRetakeMode.value!!) {
            snapshotDataSource.numberOfImages++
        }
        snapshotDataSource.lastImageCaptured = imageResource.thumbnailImagePath
        refreshUiState()
        val cacheUploadFolder = FileUtils.createImageToUploadTargetFolder()
        viewModel.deleteOldImage(cacheUploadFolder)
        viewModel.uploadImage(
            imageResource, cacheUploadFolder,
            locationEvent?.location, EnumFilePrefix.SURVEY_IMAGE, fileNameBuilder
        )
        // After a retake upload, the panel and title are cleared, the viewer is reopened, and the
        // flag is reset so the next capture counts as new.
        if (viewModel.isInRetakeMode.value!!) {
            removeRetakeView()
            removeTitlePlaceHolder()
            openImageViewer()
            viewModel.isInRetakeMode.value = false
        }
    }

    /**
     * Returns an empty string for every thumbnail.
     */
    override fun onThumbnailReady(imageResource: ImageResult) = ""

    /**
     * Cancel goes through the same path as Done, so it still finishes with RESULT_OK and "cancel"
     * set to false.
     */
    override fun onCancelButtonTapped(expectedImages: Int) = onDoneButtonTapped(expectedImages)

    override fun onDoneButtonTapped(expectedImages: Int) {
        removeRetakeView()
        // In retake mode, leaving returns to the viewer rather than finishing the activity.
        // Otherwise the navigation parameters are sent back with the current image count.
        if (viewModel.isInRetakeMode.value!!) {
            removeTitlePlaceHolder()
            openImageViewer()
        } else {
            val resultIntent = Intent()
            val parameters: NavigationParameters = viewModel.createNavigationParameters().apply {
                imageCount = snapshotDataSource.numberOfImages
            }
            parameters.toBundle(resultIntent)
            resultIntent.putExtra("cancel", false)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onImageThumbnailTapped() {
        // In retake mode, tapping the thumbnail toggles the retake panel instead of opening the
        // viewer.
        if (viewModel.isInRetakeMode.value!!) addRetakeUtil()
        else {
            removeTitlePlaceHolder()
            openImageViewer()
        }
    }

    /**
     * Launched for a result, and the reply is read in onActivityResult under
     * IMAGE_VIEWER_REQUEST_CODE.
     */
    private fun openImageViewer() {
        val parameters = viewModel.createNavigationParameters()
        val intent = Intent(this@SurveyCameraActivity, ImageViewerActivity::class.java)
        parameters.toBundle(intent)
        intent.apply {
            putExtra("image_viewer_scene_uid_key", viewModel.sceneUid)
            putExtra("image_viewer_is_survey_key", true)
            putExtra("image_viewer_title_key", viewModel.title.value)
            putExtra("image_viewer_question_id_key", viewModel.questionId)
            putExtra("image_viewer_answer_id_key", viewModel.answerId)
            putExtra("show_image_roller_key", true)
        }
        startActivityForResult(intent, IMAGE_VIEWER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_VIEWER_REQUEST_CODE) {
            // The `!!` expects the viewer to always return data. A missing "retake_position" falls
            // back to 0.
            val isRetakeMode = data!!.getBooleanExtra("is_retake_mode", false)
            viewModel.isInRetakeMode.value = isRetakeMode
            if (isRetakeMode) {
                val position = data.getIntExtra("retake_position", 0)
                viewModel.position.set(position)
            }
        }
        // Images are reloaded after any activity result, not only the viewer's. The count is then
        // rebuilt from the map, so a map of 3 entries sets numberOfImages to 3.
        viewModel.loadImagesFiles()
        if (viewModel.isInRetakeMode.value!!) viewModel.loadRetakeDisplayImagesPaths()
        snapshotDataSource.numberOfImages = viewModel.imagePathToFileNameBuilderMap.size
        if (snapshotDataSource.numberOfImages > 0) {
            val imageFileNameBuilder = viewModel.imagePathToFileNameBuilderMap.values.maxByOrNull { it.position }!!
            val imageFileName = imageFileNameBuilder.fileName
            snapshotDataSource.lastImageCaptured =
                File(GeneralUtils.getImagesFilePath(true), imageFileName).path
        }
        // A new title view is added on each result. Every viewer launch in this class first clears
        // the placeholder, so this restores a single copy.
        populateTitleLayout()
        refreshUiState()
    }

    fun onEvent(locationEvent: LocationEvent) {
        // Keeps only the latest location, which is attached to the next upload. It stays null
        // until the first event arrives.
        this.locationEvent = locationEvent
    }

    private fun addRetakeUtil() {
        // The first call inflates and attaches the panel. Later calls only toggle its visibility
        // between VISIBLE and GONE.
        if (retakeUtilView == null) {
            val retakeUtilBinding = RetakeImagesDisplayLayoutBinding.inflate(layoutInflater, binding.root as ConstraintLayout, false)
            retakeUtilBinding.viewModel = viewModel
            retakeUtilView = retakeUtilBinding.root as ConstraintLayout
            (binding.root as ConstraintLayout).addView(retakeUtilBinding.root)
            retakeUtilView?.setOnTouchListener(this)
        } else {
            if (retakeUtilView?.visibility == View.VISIBLE) retakeUtilView?.visibility = View.GONE
            else retakeUtilView?.visibility = View.VISIBLE
        }
    }

    private fun removeRetakeView() {
        (binding.root as ConstraintLayout).removeView(retakeUtilView)
        retakeUtilView?.visibility = View.GONE
        // Nulling the reference makes the next addRetakeUtil inflate a fresh panel.
        retakeUtilView = null
    }

    private fun populateTitleLayout() {
        val titleBinding = SnapshotActivityTitleBinding.inflate(layoutInflater, titlePlaceHolderLayout, false)
        titleBinding.viewModel = viewModel
        titlePlaceHolderLayout.addView(titleBinding.root)
    }

    private fun removeTitlePlaceHolder() {
        titlePlaceHolderLayout.removeAllViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back and the home button both finish through onDoneButtonTapped, which ignores the count
     * passed in.
     */
    override fun onBackPressed() = onDoneButtonTapped(0)

    // Drags the retake view, keeping it inside the screen bounds
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Display size bounds the drag. For example, with width 1080 and a 200-wide view moved to
        // x 950, 950 + 200 ≥ 1080, so x becomes 879. The left and top edges are held at 1, and the
        // bottom edge at height minus view height.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        val sWidth = view.width
        val sHeight = view.height

        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                xDelta = x - view.x.toInt()
                yDelta = y - view.y.toInt()
            }
            // The touch is fully consumed by returning true, so the release is forwarded as a
            // click to keep click handling working.
            MotionEvent.ACTION_UP -> view.performClick()
            MotionEvent.ACTION_MOVE -> {
                val x1 = x - xDelta
                val y1 = y - yDelta
                view.x = x1.toFloat()
                view.y = y1.toFloat()
                if (view.x <= 0) view.x = 1f
                if (view.y <= 0) view.y = 1f
                if (view.x + sWidth >= width) view.x = (width - sWidth - 1).toFloat()
                if (view.y + sHeight >= height) view.y = (height - sHeight).toFloat()
            }
        }
        return true
    }

    companion object {
        const val UPLOAD_FOLDER = "uploads"
        /**
         * Identifies the image viewer's reply in onActivityResult.
         */
        const val IMAGE_VIEWER_REQUEST_CODE = 1964
        /**
         * Intent extra keys read in onCreate.
         */
        const val STORE_TASK_ID = "store_task_id"
        const val QUESTION_ID = "question_id"
        const val ANSWER_ID = "answer_id"
    }
}
