/*
 * Runs the Croppy crop or mask screen for one image and turns its result into view model state.
 * onCreate injects the factory, reads the action type and image Uri from the launching intent,
 * gets ProductHuntViewModel and starts Croppy. onActivityResult handles the RC_CROP_IMAGE reply.
 * In MASK mode it posts a LiveImageMetric with FINISH_MASK, and in CROP mode it returns the image
 * position. Separate result codes post DELETE, RESET or CANCEL_MASK, and each path finishes the
 * activity. The view model must be set in onCreate before any result arrives.
 */
package com.zalrero.retailexecution.producthunt

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.cropview.AspectRatio
import com.elvalia.croppylib.main.CropRequest
import com.elvalia.croppylib.util.file.FileCreator
import com.elvalia.croppylib.util.file.FileOperationRequest
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.live.LiveImageMetric
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class MaskingActivity : AppCompatActivity() {
    companion object {
        const val MASK_IMAGE_REQUEST_CODE = 204

        const val CROP_IMAGE_REQUEST_CODE = 205

        /**
         * This is compared with resultCode, not requestCode, so it takes effect for any request.
         */
        const val MASK_DELETE_IMAGE = 207

        /**
         * This is passed to Croppy as the request code and matched in onActivityResult to spot its
         * reply.
         */
        const val RC_CROP_IMAGE = 102

        const val MASKING_SCREEN_TITLE = "masking_screen_title"

        /**
         * Senders should use this constant rather than retyping the key, because the key ends in
         * escaped characters.
         */
        const val IMAGE_TO_MASK_KEY = "image_to_crop_key\u05bf\u05bf"

        const val ACTION_TYPE_KEY = "action_type"

        const val IMAGE_UID_KEY = "image_uid_key"

        /**
         * Keeps at most two decimals, so 12.3456 becomes "12.35".
         */
        const val DECIMAL_PATTERN = "#.##"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var productHuntViewModel: ProductHuntViewModel

    /**
     * Stays MASK when the intent carries no action type.
     */
    private var type: CropRequest.ActionType = CropRequest.ActionType.MASK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_masking)

        TXApp.appComponent.inject(this)

        // The unchecked cast throws if the extra is some other Serializable type.
        intent.getSerializableExtra(ACTION_TYPE_KEY)?.let {
            type = it as CropRequest.ActionType
        }

        productHuntViewModel = ViewModelProvider(this, viewModelFactory).get(ProductHuntViewModel::class.java)

        // Falls back to Uri.EMPTY, so Croppy is started even when no image was passed.
        val imageToCrop = intent.getParcelableExtra<Uri>(IMAGE_TO_MASK_KEY) ?: Uri.EMPTY

        startMasking(imageToCrop, type)
    }

    private fun extractImageData(data: Intent): LiveImageMetric {
        val liveImageMetric = LiveImageMetric()
        data.getParcelableExtra<Uri>("cropped_image_path_key")?.let {
            liveImageMetric.value = it.toString()
        }
        data.getParcelableExtra<Uri>("original_image_path_key")?.let {
            liveImageMetric.originalImageUri = it.toString()
        }
        data.getStringExtra(IMAGE_UID_KEY)?.let {
            liveImageMetric.imageUid = it
        }
        // Each edge is rounded to two decimals through a formatter with US symbols and a '.'
        // separator. This lets toFloat parse the text back, whereas a comma separator would make
        // toFloat throw. For example, a top of 10.456 is stored as 10.46.
        data.extras?.getParcelable<RectF>("key_original_request")?.let { rect ->
            val decimalFormat = DecimalFormat(DECIMAL_PATTERN).apply {
                decimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply {
                    decimalSeparator = '.'
                }
            }
            liveImageMetric.coordinates.top = decimalFormat.format(rect.top).toFloat()
            liveImageMetric.coordinates.left = decimalFormat.format(rect.left).toFloat()
            liveImageMetric.coordinates.bottom = decimalFormat.format(rect.bottom).toFloat()
            liveImageMetric.coordinates.right = decimalFormat.format(rect.right).toFloat()
        }
        return liveImageMetric
    }

    private fun startMasking(imagePath: Uri, actionType: CropRequest.ActionType) {

        // Two new random files are created: one for the cropped output and one for the background
        // image.
        val uri = Uri.fromFile(FileCreator.createFile(FileOperationRequest.createRandom(), application.applicationContext))
        val backgroundImageUri = Uri.fromFile(FileCreator.createFile(FileOperationRequest.createRandom(), application.applicationContext))

        val imageUid = intent.getStringExtra(IMAGE_UID_KEY)
        // Uses the image_cropping string when the caller gives no title.
        val screenTitle = intent.getStringExtra(MASKING_SCREEN_TITLE) ?: getString(R.string.image_cropping)
        Croppy.start(
                this,
                CropRequest.Manual(
                        imagePath, uri, backgroundImageUri, RC_CROP_IMAGE, screenTitle, imageUid,
                        arrayListOf(AspectRatio.ASPECT_16_9), actionType = actionType
                )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both branches finish here, but the checks on resultCode below still run afterwards. For
        // example, a canceled reply that matches this request also posts CANCEL_MASK.
        if (requestCode == RC_CROP_IMAGE) {
            if (data?.extras != null) {
                when (type) {
                    CropRequest.ActionType.MASK -> {
                        val liveImageMetric = extractImageData(data)
                        productHuntViewModel.stateNavigatorMutableLiveData.postValue(ProductHuntStateNavigator(liveImageMetric, ProductHuntStateNavigator.ProductHuntState.FINISH_MASK))
                    }
                    // Copies the position from the launching intent into the result, defaulting to
                    // 0, so the caller receives it back.
                    CropRequest.ActionType.CROP -> data.putExtra("image_position_key", intent.getIntExtra("image_position_key", 0))
                    else -> {
                    }
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                finish()
            }
        }

        if (resultCode == MASK_DELETE_IMAGE) {
            setResult(MASK_DELETE_IMAGE)
            val liveImageMetric = LiveImageMetric().apply { isDeleted = true }
            productHuntViewModel.stateNavigatorMutableLiveData.postValue(ProductHuntStateNavigator(liveImageMetric, ProductHuntStateNavigator.ProductHuntState.DELETE))
            finish()
        }

        // This result code posts RESET with a metric flagged as deleted, and passes the data back
        // under the same code.
        if (resultCode == 4442) {
            val liveImageMetric = LiveImageMetric().apply { isDeleted = true }
            productHuntViewModel.stateNavigatorMutableLiveData.postValue(ProductHuntStateNavigator(liveImageMetric, ProductHuntStateNavigator.ProductHuntState.RESET))
            setResult(4442, data)
            finish()
        }

        if (resultCode == Activity.RESULT_CANCELED) {
            // Uses setValue rather than postValue because onActivityResult runs on the main
            // thread, so observers get the event at once.
            productHuntViewModel.productHuntEvent.setValue(ProductHuntEvent.CANCEL_MASK)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
