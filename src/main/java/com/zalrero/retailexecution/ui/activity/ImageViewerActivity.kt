/*
 * Shows a set of captured images in a swipeable pager with an optional thumbnail roller and an "n
 * of m" counter, and lets the user crop, delete or retake the current image. The view model's
 * probe list supplies the data, and each emission of it refreshes the pager adapter and the
 * roller. Pager swipes, roller clicks and deletions all pass the chosen index through setPosition,
 * so mPosition and the view model stay aligned. Cropping goes out to MaskingActivity and comes
 * back through onActivityResult, while retake, back and up end the screen with a result for the
 * caller.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.elvalia.croppylib.main.CropRequest
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.camerax.activity.SnapshotCameraActivity
import com.zalrero.retailexecution.databinding.ImageViewerDataBinding
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.producthunt.MaskingActivity
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.adapter.SliderPagerAdapter
import com.zalrero.retailexecution.ui.dialog.TraxDialog
import com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageViewerViewModel
import com.zalrero.retailexecution.util.FileUtils
import com.zalrero.retailexecution.util.extension.localize

import io.reactivex.disposables.Disposable

class ImageViewerActivity : BaseActivity<ImageViewerViewModel, ImageViewerDataBinding>(R.layout.activity_image_viewer) {

    /**
     * The same provider is also passed to the roller's init, so both use this activity as the
     * ViewModel owner.
     */
    private val viewModelProvider by lazy { ViewModelProvider(this) }
    override val viewModel: ImageViewerViewModel by lazy {
        viewModelProvider[ImageViewerViewModel::class.java]
    }

    private lateinit var sliderPagerAdapter: SliderPagerAdapter
    /**
     * True while the delete confirmation is open or pending. It is saved in onSaveInstanceState
     * and restored in onCreate, so onResume can show the dialog again after recreation or after
     * onStop dismissed it.
     */
    private var shouldShowDeleteDialog = false
    private var clickDisposable: Disposable? = null

    /**
     * Page index requested by the caller, or -1 when absent; it is consulted only on the first
     * list emission.
     */
    private val initialPosition: Int by lazy {
        intent.getIntExtra(IMAGE_VIEWER_POSITION_KEY, -1)
    }
    /**
     * Index of the currently selected image, -1 until the first list emission sets it.
     */
    private var mPosition: Int = -1

    private var dialog: TraxDialog? = null

    /**
     * Keys for intent and bundle extras. The roller, edit, snapshot-camera and viewer-position
     * keys are read on launch, and the image-position and retake keys go out in intents built
     * here.
     */
    companion object {
        const val IMAGE_POSITION_KEY = "image_position_key"
        const val SHOW_IMAGE_ROLLER_KEY = "show_image_roller_key"
        const val IMAGE_VIEWER_POSITION_KEY = "image_viewer_position_key"
        const val SHOULD_SHOW_DELETE_DIALOG = "SHOW_DELETE_DIALOG"
        const val ENABLE_EDIT_KEY = "enable_edit_key"
        const val FROM_SNAPSHOT_CAMERA = "from_snapshot_camera"
        const val RETAKE_IMAGE_POSITION = "retake_image_position"
        /**
         * Used in onRetake as the result code passed to setResult, value 1.
         */
        const val IMAGE_VIEWER_REQUEST_CODE = 1
        const val IMAGE_VIEWER_ANSWER_ID_KEY = "image_viewer_answer_id_key"
        const val IMAGE_VIEWER_IMAGE_PATH = "image_viewer_image_path_key"
        const val IMAGE_VIEWER_IS_PRODUCT_HUNT_KEY = "image_viewer_is_product_hunt_key"
        const val IMAGE_VIEWER_IS_SURVEY_KEY = "image_viewer_is_survey_key"
        const val IMAGE_VIEWER_QUESTION_ID_KEY = "image_viewer_question_id_key"
        const val IMAGE_VIEWER_SCENE_UID_KEY = "image_viewer_scene_uid_key"
        const val IMAGE_VIEWER_TITLE_KEY = "image_viewer_title_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh launch is checked; a recreated activity skips this check.
        if (savedInstanceState == null) {
            if (intent == null || intent.extras == null) {
                LogsFunctions.logNavigationWarning(
                    "Cannot start ImageViewerActivity without bundle of parameters"
                )
                throw IllegalStateException("Cannot start ImageViewerActivity without bundle of parameters")
            }
        }

        // The roller is shown unless the caller passes false.
        if (intent.getBooleanExtra(SHOW_IMAGE_ROLLER_KEY, true))
            binding.imageRoller.visibility = View.VISIBLE
        else
            binding.imageRoller.visibility = View.GONE

        viewModel.initialize(
            intent.getBooleanExtra(ENABLE_EDIT_KEY, true),
            intent.getBooleanExtra(FROM_SNAPSHOT_CAMERA, false)
        )

        // The adapter starts empty, and the probe list observer fills it.
        sliderPagerAdapter = SliderPagerAdapter(
            supportFragmentManager, lifecycle, mutableListOf()
        )
        binding.vpImageDisplay.adapter = sliderPagerAdapter
        // Keeps up to five pages on each side of the current one alive.
        binding.vpImageDisplay.offscreenPageLimit = 5
        binding.imageRoller.init(
            mutableListOf(),
            viewModel.isSurvey.value ?: false,
            viewModelProvider
        )

        // Roller positions are 1-based: clicking roller item 3 shows "3" in the counter and moves
        // the pager to index 2. The !! on the list size throws if the list has no value yet.
        clickDisposable = binding.imageRoller.clickEvent.subscribe { position: Int ->
            timber.log.Timber.d("onCreate() - roller[$position] was clicked!")
            binding.actImageCounter.text = this@ImageViewerActivity.localize(
                R.string.image_viewer_activity_images_count,
                position,
                viewModel.getProbeListChanges().value?.size!!
            )
            binding.vpImageDisplay.currentItem = position - 1
        }

        createToolBar()

        // Drives both the pager and the roller from every emission of the probe list, and an empty
        // list ends the screen with an OK result.
        viewModel.getProbeListChanges().observe(this) { changedList ->

            if (changedList.size == 0) {
                timber.log.Timber.d("onCreate() - size = 0! return!")
                finishAndUpdateCameraState()
                finish()
                return@observe
            }

            // notify slider change
            sliderPagerAdapter.setList(changedList.toMutableList())
            sliderPagerAdapter.notifyDataSetChanged()

            // notify roller change
            val size = changedList.size
            binding.imageRoller.setList(changedList)

            // check if need to set position after image was insert / deleted
            mPosition = if (initialPosition != -1 && mPosition == -1) {
                initialPosition
            } else {
                changedList.size - 1
            }
            binding.vpImageDisplay.currentItem = mPosition
            setPosition(mPosition)

            binding.actImageCounter.text = this@ImageViewerActivity.localize(
                R.string.image_viewer_activity_images_count,
                mPosition + 1,
                size
            )
        }

        // Sets up BigImageViewer to load images through Glide with the application context.
        val config = com.github.piasy.biv.loader.glide.GlideImageLoader.with(applicationContext, null)
        com.github.piasy.biv.BigImageViewer.initialize(config)

        binding.vpImageDisplay.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Do nothing
            }

            // Swipes keep the roller frame, mPosition and the view model in step, and the counter
            // shows the 1-based index over the view model's list size.
            override fun onPageSelected(position: Int) {
                binding.imageRoller.setFramePosition(position)
                setPosition(position)

                binding.actImageCounter.text = this@ImageViewerActivity.localize(
                    R.string.image_viewer_activity_images_count,
                    mPosition + 1,
                    viewModel.getProbeListSize()
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Do Nothing
            }
        })

        // Restores the pending delete state so that onResume reopens the dialog.
        if (savedInstanceState != null) {
            shouldShowDeleteDialog = savedInstanceState.getBoolean(SHOULD_SHOW_DELETE_DIALOG)
        }
    }

    fun onCrop(view: View) {
        // Reads the image at mPosition from the view model's list, which the observer also pushed
        // into the pager, so both share the same order.
        val data = viewModel.getProbeListChanges().value?.get(mPosition)
        val intent = Intent(this, MaskingActivity::class.java)
        intent.putExtra("image_to_crop_key\u05bf\u05bf", FileUtils.getRealUriPath(data?.filePath.toString()))
        intent.putExtra("image_uid_key", data?.imageUid)
        intent.putExtra("action_type", CropRequest.ActionType.CROP)
        intent.putExtra(IMAGE_POSITION_KEY, mPosition)
        // CROP_IMAGE_REQUEST_CODE must match the check in onActivityResult. The position extra lets the
        // result be applied to the image that was cropped.
        startActivityForResult(intent, MaskingActivity.CROP_IMAGE_REQUEST_CODE)
    }

    /**
     * Returns RESULT_OK with retake mode off and the scene id. The back, up and empty-list paths
     * all use it, and the !! throws if the view model has no scene id.
     */
    private fun finishAndUpdateCameraState() {
        val intent = Intent().apply {
            putExtra("is_retake_mode", false)
            putExtra("scene_id_key", viewModel.sceneId.value!!)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishAndUpdateCameraState()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sets the toolbar as the action bar with an up button and a title
     */
    private fun createToolBar() {
        setSupportActionBar(binding.toolbarActionbar)
        supportActionBar!!.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // Survey screens get the localized survey title, and all other screens use the view
            // model's title, which may be null.
            title = if (viewModel.isSurvey.value ?: false)
                this@ImageViewerActivity.localize(R.string.survey)
            else
                viewModel.title.value
        }
    }

    fun onDelete(view: View) {
        // The flag is set before the dialog opens, so a recreation while it is showing reopens it.
        shouldShowDeleteDialog = true
        showDeletePhotoDialog()
    }

    private fun showDeletePhotoDialog() {
        dialog = TraxDialog(this, R.layout.dialog_delete_image_warning)
        dialog?.setIcon(R.drawable.ic_allert)
        dialog?.setTitle(this.localize(R.string.delete_an_image))
        dialog?.setMessage(this.localize(R.string.delete_image_are_you_sure))
        // Removes the image at mPosition from the roller, the pager adapter and the view model
        // list, so all three keep matching indices. The removal must happen before
        // setNextSelectedImage, which reads the size from the view model.
        dialog?.setPositiveButton(this.localize(R.string.delete_image_confirm), object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.imageRoller.removeImage(mPosition, viewModel.isSurvey.value ?: false)
                sliderPagerAdapter.removeImage(mPosition)
                (viewModel.getProbeListChanges().value as MutableList).removeAt(mPosition)
                setNextSelectedImage()
                shouldShowDeleteDialog = false
                dialog?.dismiss()
            }
        })
        dialog?.setNegativeButton(this.localize(R.string.cancel_action), object : View.OnClickListener {
            override fun onClick(v: View?) {
                shouldShowDeleteDialog = false
                dialog?.dismiss()
            }
        })
        // Only the two buttons close the dialog.
        dialog?.setCancelable(false)
        dialog?.show()
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the dialog without clearing shouldShowDeleteDialog, so onResume shows it
        // again.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    /**
     * Chooses the image to show after a deletion: the last one, or the first if the deleted image
     * was at index 0. Reassigning the adapter makes the pager recreate its pages from the updated
     * list. Example: deleting index 2 of 5 leaves 4 images and selects index 3, "4 of 4". Nothing
     * happens when the list is empty.
     */
    private fun setNextSelectedImage() {
        binding.vpImageDisplay.adapter = sliderPagerAdapter
        val size = viewModel.getProbeListSize()
        if (size > 0) {
            var indexToSet = if (size > 0) size - 1 else 0
            if (mPosition == 0) {
                indexToSet = 0
            }
            timber.log.Timber.d("setNextSelectedImage() - set current item to : $indexToSet")
            binding.vpImageDisplay.currentItem = indexToSet

            binding.actImageCounter.text = this@ImageViewerActivity.localize(
                R.string.image_viewer_activity_images_count,
                indexToSet + 1,
                size
            )

            if (size == 1) {
                setPosition(0)
            } else
                setPosition(indexToSet)
        }
    }

    private fun setPosition(indexToSet: Int) {
        // Updates both mPosition and the view model's position, so the two never diverge.
        mPosition = indexToSet
        viewModel.setPosition(indexToSet)
    }

    override fun onResume() {
        super.onResume()
        if (shouldShowDeleteDialog) {
            showDeletePhotoDialog()
        }
    }

    override fun onDestroy() {
        // Clears Glide's in-memory cache as the viewer goes away.
        com.bumptech.glide.Glide.get(this).clearMemory()
        super.onDestroy()
        clickDisposable?.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(SHOULD_SHOW_DELETE_DIALOG, shouldShowDeleteDialog)
        super.onSaveInstanceState(outState)
    }

    @SuppressWarnings("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful crop results are handled here, and other results go only to the base
        // class.
        if (resultCode == Activity.RESULT_OK && requestCode == MaskingActivity.CROP_IMAGE_REQUEST_CODE) {
            handleCroppingResult(data)
            MixpanelFunctions.trackSnapshotCropImage()
        }
    }

    private fun handleCroppingResult(data: Intent?) {
        data?.let {
            val croppedUri =
                it.getParcelableExtra<Uri>("cropped_image_path_key")
            if (croppedUri != null) {
                // Uses the position sent with the crop request, falling back to mPosition.
                val position = it.getIntExtra(IMAGE_POSITION_KEY, mPosition)
                val imageData = sliderPagerAdapter.getList()[position]

                // Keep a copy of the image data as it was before cropping.
                val oldImageData = imageData.copy()

                // The adapter's item is changed in place to the cropped path. processCroppedImage
                // then receives the new and old data and returns the path that is finally stored.
                imageData.filePath = croppedUri.path.toString()
                val changedFilePath = viewModel.processCroppedImage(
                    sliderPagerAdapter.getList()[position],
                    oldImageData
                )
                val updatedList = sliderPagerAdapter.getList()
                updatedList[position].filePath = changedFilePath

                // The same list goes to both the roller and the adapter, and only the cropped page
                // is redrawn.
                binding.imageRoller.setList(updatedList)
                sliderPagerAdapter.setList(updatedList)
                sliderPagerAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun onBackPressed() {
       // Back finishes with the OK result instead of the default back behaviour.
       finishAndUpdateCameraState()
    }

    /**
     * This does not launch the camera. The intent with the retake extras (position, scene id,
     * capture time and image paths) is handed back to the caller with result code
     * IMAGE_VIEWER_REQUEST_CODE, and the screen finishes. The !! on the scene id throws if it is
     * null.
     */
    fun onRetake(view: View) {
        val intent =
            Intent(this, SnapshotCameraActivity::class.java).putExtra(RETAKE_IMAGE_POSITION, mPosition)
                .putExtra("scene_id_key", viewModel.sceneId.value!!)
                .putExtra("retake_position", mPosition)
                .putExtra("retake_capture_time", viewModel.retakeProbeCaptureTime(mPosition))
                .putExtra("is_retake_mode", true)
                .putExtra("images_paths_key", viewModel.imagesPaths.toTypedArray())
        setResult(IMAGE_VIEWER_REQUEST_CODE, intent)
        finish()
    }
}
