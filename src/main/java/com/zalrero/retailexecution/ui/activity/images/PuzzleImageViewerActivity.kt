/*
 * Shows a task's captured images in a grid, either for reviewing a task or for viewing images
 * during capture, and closes with a result for the calling camera screen. onCreate reads the mode
 * and task id from the intent, initializes the view model, builds the adapter, and then observes
 * the view model's LiveData to resize the grid and refresh the adapter. Adapter clicks either open
 * a full-screen viewer or return to the camera. Confirmed menu actions finish the activity with
 * RESULT_OK or, for camera operations, with a separate result code. Mode must be set and the view
 * model initialized before initializeAdapter runs, because the grid choice reads both.
 */
package com.zalrero.retailexecution.ui.activity.images

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.mapping.CameraEvent
import com.zalrero.retailexecution.camerax.activity.SnapshotCameraActivity
import com.zalrero.retailexecution.databinding.BaseImagesViewerBinding
import com.zalrero.retailexecution.ui.activity.ImageViewerActivity
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.activity.images.viewmodel.PuzzleImagesViewerViewModel
import com.zalrero.retailexecution.util.extension.localize
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.R

class PuzzleImageViewerActivity :
    BaseActivity<PuzzleImagesViewerViewModel, BaseImagesViewerBinding>(
        layoutId = R.layout.activity_base_images_viewer
    ) {

    companion object {
        const val LIVE_STORE_TASK_ID_KEY = "live_store_task_id_key"
        const val NUMBER_OF_IMAGES = "number_of_images"
        const val IMAGE_VIEWER_REQUEST_CODE = 3456
        const val MODE_KEY = "mode_key"
        const val RETURN_FROM_RETAKE_KEY = "return_from_retake_key"
    }

    enum class Mode(val text: String) {
        VIEW_IMAGES("view_images"),

        REVIEW_TASK("review_task")
        ;

        companion object {
            /**
             * Scans the values linearly; text that matches no value throws NoSuchElementException,
             * which makes onCreate fail.
             */
            fun fromText(text: String): Mode {
                Mode.values().forEach {
                    if (it.text == text) return it
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }

    /**
     * Converts 16 dp to pixels; for example, density 2.0 gives 32 px.
     */
    private val decoratorSize: Int by lazy {
        (resources.displayMetrics.density * 16).toInt()
    }

    private lateinit var mode: Mode

    private lateinit var imagesAdapter: ImagesViewerRecyclerViewAdapter

    override val viewModel: PuzzleImagesViewerViewModel by lazy {
        ViewModelProvider(this).get(PuzzleImagesViewerViewModel::class.java)
    }

    /**
     * Lazy, so the extra is read on first use in onCreate; a missing extra throws
     * IllegalArgumentException.
     */
    private val liveStoreTaskId by lazy {
        requireNotNull(intent.getStringExtra(LIVE_STORE_TASK_ID_KEY))
    }

    /**
     * Evaluated on every access: a true puzzleModeEnabled picks the puzzle list, and false or null
     * picks the gallery list.
     */
    private val recyclerView: RecyclerView
        get() = if (viewModel.puzzleModeEnabled.value == true) binding.rvPuzzleImages
        else binding.rvGalleryImages

    private fun initializeAdapter() {
        recyclerView.visibility = View.VISIBLE
        // Review with puzzle mode uses a horizontal grid, so spanCount counts rows; review without
        // puzzle mode uses a 3-column vertical grid; viewing mode uses a one-row horizontal grid.
        // onImagesChanged later changes the span in puzzle mode.
        recyclerView.layoutManager = if (mode == Mode.REVIEW_TASK) {
            // Requires puzzleModeEnabled to already hold a value, or !! throws.
            if (viewModel.puzzleModeEnabled.value!!) {
                val columns = 1
                GridLayoutManager(this, columns, RecyclerView.HORIZONTAL, false)
            } else {
                val colCount = 3
                GridLayoutManager(this, colCount)
            }
        } else {
            GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
        }
        // This local shadows the lazy property but holds the same pixel value.
        val decoratorSize = addImagesDecorator()
        imagesAdapter = ImagesViewerRecyclerViewAdapter(
            emptyList(),
            viewModel.orientation,
            mode == Mode.VIEW_IMAGES,
            decoratorSize
        )

        // Held in disposables so the subscription can be released with the activity; errors are
        // only printed.
        disposables.add(
            imagesAdapter.onClick.subscribe(
                { event ->
                    if (event is ViewFullScreenEvent) {
                        startImageViewerActivity(event.position)
                    } else if (event is CaptureEvent) {
                        // The add-row choice is stored in the view model before the activity
                        // finishes back to the camera.
                        viewModel.toggleAddRowFlag(event.addRow)
                        backToCamera()
                    }
                },
                Throwable::printStackTrace
            )
        )

        recyclerView.adapter = imagesAdapter
    }

    private fun addImagesDecorator(): Int {
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Captured once when the decoration is created, so later changes to puzzle mode do not
            // affect these offsets.
            val puzzleModeEnabled = viewModel.puzzleModeEnabled.value!!
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The adapter position of the child; the puzzle branch increments it below to test
                // the span.
                var index: Int = parent.getChildAdapterPosition(view)
                val spanCount: Int = (parent.layoutManager as GridLayoutManager).spanCount
                val itemCount: Int = parent.adapter?.itemCount ?: 0

                if (puzzleModeEnabled) {
                    // For 7 items and 3 spans, remainder 1 gives maxSpanLeftIndex 6, so only item
                    // 6 gets a right offset. For 6 items, items 3 to 5 get it. In a horizontal
                    // grid this is the last column. The bottom offset goes to positions 2, 5 and
                    // so on, the last cell of each column.
                    val remainder = itemCount % spanCount
                    val maxSpanLeftIndex =
                        itemCount - if (remainder == 0) spanCount else remainder
                    outRect.set(
                        decoratorSize,
                        decoratorSize,
                        if (maxSpanLeftIndex > index || itemCount < index) 0 else decoratorSize,
                        if (((++index) % spanCount) == 0) decoratorSize else 0
                    )
                } else {
                    // Splits the spacing so every gap is the same size. With 3 spans and 48 px,
                    // column 0 gets left 48 and right 16, and column 1 gets left 32, making a 48
                    // px gap between them.
                    val column: Int = index % spanCount // item column

                    outRect.left = (spanCount - column) * decoratorSize / spanCount
                    outRect.right = (column + 1) * decoratorSize / spanCount
                    // Only the first row gets a top offset, because each row's bottom offset
                    // separates it from the next row.
                    if (index < spanCount) {
                        outRect.top = decoratorSize
                    }
                    outRect.bottom = decoratorSize
                }
            }
        })
        // Returned so the adapter can size items with the same pixel spacing.
        return decoratorSize
    }

    /**
     * Finishes with RESULT_OK; the scene id is added only when the live task is valid.
     */
    private fun backToCamera() {
        Intent().also { intent ->
            if (viewModel.liveTask.isValid()) {
                intent.putExtra("scene_id_key", viewModel.liveTask.taskUid)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Asks for confirmation. Yes sends CANCEL as a camera operation, and the empty negative
     * handler only dismisses the dialog.
     */
    private fun cancelTask() {
        DialogFactory.getBuilder(this)
            .setLocalizedTitle("")
            .setLocalizedMessage(R.string.attention_alert_title)
            .setLocalizedPositive(R.string.yes) {
                closeWithCameraOperation(CameraEvent.CANCEL)
            }
            .setLocalizedNegative(R.string.cancel_action) {

            }.showDialog()
    }

    private fun closeWithCameraOperation(operation: CameraEvent) {
        Intent().also { intent ->
            intent.putExtra(NUMBER_OF_IMAGES, viewModel.images.value?.size ?: 0)
            intent.putExtra("camera_operation_key", operation)
            // Camera operations return CAMERA_OPERATION_RESULT_CODE with the operation extra, not RESULT_OK, so
            // the caller can tell them apart from plain returns.
            setResult(SnapshotCameraActivity.CAMERA_OPERATION_RESULT_CODE, intent)
            finish()
        }
    }

    private fun deleteAllImages() {
        // Combo tasks get their own warning text.
        val imagesDeleteMessage = if (viewModel.isComboTask.value == true) {
            R.string.delete_all_images_collection_task_body
        } else {
            R.string.delete_all_images_alert_body
        }
        // Marks all items before the dialog opens, and cancelling removes the marks again.
        imagesAdapter.toggleDeleteAllMark(true)
        DialogFactory.getBuilder(this)
            .setLocalizedTitle(R.string.delete_all_images_alert_title)
            .setLocalizedMessage(imagesDeleteMessage)
            .setLocalizedPositive(R.string.delete) {
                // After deletion the activity finishes with RESULT_OK and an intent with no
                // extras.
                viewModel.deleteAllImages()
                Intent().also { intent ->
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            .setLocalizedNegative(R.string.cancel_action) {
                imagesAdapter.toggleDeleteAllMark(false)
            }.showDialog()

    }

    /**
     * If the image count is not a multiple of rowCount, the last column is incomplete and the user
     * must confirm. For rowCount 3 and 7 images, 7 % 3 = 1 shows the dialog. An unset rowCount
     * defaults to 1, so no dialog is shown.
     */
    private fun finishTask() {
        val columns = viewModel.rowCount.value ?: 1
        val images = viewModel.images.value?.size ?: 0
        if (images % columns != 0) {
            DialogFactory.getBuilder(this)
                .setLocalizedTitle(R.string.pm_incomplete_column_title)
                .setLocalizedMessage(R.string.pm_incomplete_column_allowed)
                .setLocalizedPositive(R.string.end_task) {
                    closeWithCameraOperation(CameraEvent.REQUEST_TO_FINISH)
                }
                .setLocalizedNegative(R.string.cancel_action) {}
                .showDialog()
        } else {
            closeWithCameraOperation(CameraEvent.REQUEST_TO_FINISH)
        }
    }

    /**
     * Both the rowCount and images observers call this method, so it does nothing until both
     * LiveData values are set.
     */
    private fun onImagesChanged() {
        val imagesList = viewModel.images.value ?: return
        val columns = viewModel.rowCount.value ?: return
        val imagesSize = imagesList.size
        // backToCamera calls finish, but the rest of the method still runs and updates the
        // adapter.
        if (imagesSize == 0) {// If the last image was deleted, go back to the camera
            backToCamera()
        }
        if (viewModel.puzzleModeEnabled.value!!) {
            // While all images fit in one column, the span grows by one, except at 10 where it
            // stays 10. For rowCount 3 and 2 images the span is 4. Otherwise the span equals
            // rowCount.
            if (imagesSize <= columns) {
                (recyclerView.layoutManager as GridLayoutManager).spanCount =
                    if (columns == 10) columns else columns + 1
            } else {
                (recyclerView.layoutManager as GridLayoutManager).spanCount = columns
            }
        }
        imagesAdapter.updateImages(imagesList, columns)
    }

    private fun startImageViewerActivity(position: Int) {
        Intent(this, ImageViewerActivity::class.java).also { intent ->
            intent.putExtra("image_viewer_position_key", position)
            intent.putExtra("image_viewer_scene_uid_key", viewModel.liveTask.taskUid)
            intent.putExtra("image_viewer_title_key", viewModel.storeTask.name)
            intent.putExtra("show_image_roller_key", false)
            // Editing in the viewer is enabled only in VIEW_IMAGES mode; onActivityResult handles
            // the result.
            intent.putExtra("enable_edit_key", mode == Mode.VIEW_IMAGES)
            startActivityForResult(intent, IMAGE_VIEWER_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnIntent)
        if (requestCode == IMAGE_VIEWER_REQUEST_CODE && returnIntent != null) {
            // A retake position from the viewer is passed straight up as RESULT_OK so the caller
            // can retake that image. resultCode is not checked, and other returns are ignored.
            if (returnIntent.extras!!.containsKey("retake_image_position")) {
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // In viewing mode, back does nothing while the add-row template is shown or unset.
        // Otherwise it returns to the camera and then runs the default back handling.
        if (mode == Mode.REVIEW_TASK) {
            super.onBackPressed()
        } else if (viewModel.displayAddRowTemplate.value == false) {
            backToCamera()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initializeAdapter and the options menu, since both branch on mode.
        mode = Mode.fromText(requireNotNull(intent.getStringExtra(MODE_KEY)))
        viewModel.initializeTask(liveStoreTaskId)
        viewModel.initializeImages()
        // Runs after the view model is initialized, because it reads puzzleModeEnabled and
        // orientation.
        initializeAdapter()

        setSupportActionBar(binding.toolbarAction)

        this.supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            if (mode == Mode.REVIEW_TASK) {
                it.title = viewModel.taskName.value
            }
        }

        viewModel.rowCount.observe(this, Observer {
            val newRowCount = it.toInt()
            onImagesChanged()
        })

        viewModel.images.observe(this, Observer {
            onImagesChanged()
        })

        viewModel.imageSize.observe(this, Observer {
            it?.also { size ->
                imagesAdapter.setImageSize(size)
            }
        })

        // In viewing mode, a shown template switches to a close icon and a capture prompt title.
        // Passing 0 restores the theme's default up indicator and the task name.
        viewModel.displayAddRowTemplate.observe(this, Observer {
            imagesAdapter.setDisplayAddRowTemplate(it)
            if (mode == Mode.VIEW_IMAGES) {
                supportActionBar?.also { ab ->
                    if (it) {
                        ab.setHomeAsUpIndicator(R.drawable.ic_action_close)
                    } else {
                        ab.setHomeAsUpIndicator(0)
                    }
                }
                supportActionBar!!.title =
                    if (it) localize(R.string.pm_capture_next_image) else viewModel.taskName.value
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // The menu depends on mode: review mode offers delete-all, and viewing mode uses the
        // puzzle viewer menu.
        if (mode == Mode.REVIEW_TASK) {
            menuInflater.inflate(R.menu.menu_images_gallery, menu)
            menu?.findItem(R.id.i_menu_delete_all)?.also { menuItem ->
                menuItem.title = localize(R.string.delete_all_images)
            }
        } else {
            menuInflater.inflate(R.menu.menu_puzzle_image_viewer, menu)
        }
        return super.onCreateOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.i_menu_delete_all -> {
                deleteAllImages()
                return true
            }
            R.id.i_finish_task -> {
                finishTask()
                return true
            }
            android.R.id.home -> {
                // In viewing mode with the template shown, up asks to cancel the task instead,
                // because onBackPressed would do nothing in that state.
                if (mode == Mode.VIEW_IMAGES && viewModel.displayAddRowTemplate.value == true) {
                    cancelTask()
                } else {
                    onBackPressed()
                }
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
