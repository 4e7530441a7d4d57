/*
 * Backs one image metric row that goes through a masking flow. handleImageClick sends the user to
 * the camera when there is no original image, to a viewer once the product hunt has ended, and to
 * masking otherwise. The finished LiveImageMetric comes back through setLiveImageResult, which
 * updates both URIs, the uid and the coordinates, and flags a removed or replaced mask. save
 * copies this state into the managed metric in one transaction; initialize must run first because
 * metric is lateinit.
 */
package com.zalrero.retailexecution.ui.adapter.productedit.widgets

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableField
import io.realm.Realm
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter
import com.zalrero.retailexecution.util.Preferences

class ProductEditImageViewModel(val context: Context, private val editImageListener: EditImageListener) : ProductEditExpandableAdapter.ProductEditItemViewModelBase() {
    private val preferences = Preferences()

    var isMandatory = true
    val name = ObservableField("")
    var isBarcodeMandatory = false
    lateinit var metric: LiveImageMetric
    var barcode: String? = ""

    //During the masking flow, Keep track of the cropped image, original image and subsequent coordinates
    var imageUid : String = ModelConsts.EMPTY_STRING_VALUE
    /**
     * save copies its four edges into the metric's own coordinates object rather than replacing
     * that object.
     */
    var coordinates = MaskingCoordinates()
    var croppedImageUri: ObservableField<Uri?> = ObservableField(Uri.EMPTY)
    var originalImageUri: ObservableField<Uri?> = ObservableField(Uri.EMPTY)

    /** EDGE CASES :
     *  Detect if the masked image has been removed or replaced by another one since initialization.
     */
    var oldImageUid:String = ModelConsts.EMPTY_STRING_VALUE
    /**
     * Only setLiveImageResult sets it, and only to true.
     */
    var wasDeleted = false
    // Set when this row starts the camera or masking, so the result comes back to it; setLiveImageResult clears it.
    var waitingForImageResult = false

    private fun startCamera() {
        waitingForImageResult = true
        // On the first start only the walkthrough opens, not the camera; the flag is cleared first
        // so it shows once.
        if (preferences.isFirstTimeShelfFix) {
            preferences.isFirstTimeShelfFix = false
            startWalkThrough()
        } else {
            editImageListener.startMaskingCamera()
        }
    }

    private fun startWalkThrough() {
        editImageListener.startShelfFixWalkThrough()
    }

    fun handleImageClick(){
        // A null URI becomes the text null here and counts as present; only a URI with an empty
        // string form, such as Uri.EMPTY, opens the camera.
        if ("${originalImageUri.get()}".isEmpty()) startCamera()
        else if (LiveTaskDao.isProductHuntEnded(RealmFactory.getLiveInstance())) startImageViewer()
        else startMasking()
    }

    fun initialize(liveImageMetric: LiveImageMetric) {
        metric = liveImageMetric

        // Flags, barcode and original URI are read only when a cropped value exists; otherwise
        // they keep their current values.
        metric.value?.let {
            isMandatory = metric.isMandatory
            isBarcodeMandatory = metric.isBarcodeMandatory
            barcode = metric.barcode
            croppedImageUri.set(Uri.parse(it))
            originalImageUri.set(Uri.parse(metric.originalImageUri))

        } ?: croppedImageUri.set(Uri.EMPTY)

        coordinates = metric.coordinates
        imageUid = metric.imageUid
        oldImageUid = imageUid
    }

    override fun save(liveRealm: Realm) {
        liveRealm.executeTransaction {
            if (metric.isValid) {
                metric.value = "${croppedImageUri.get()}"
                metric.originalImageUri = "${originalImageUri.get()}"
                metric.barcode = barcode
                metric.imageUid = imageUid
                metric.coordinates.top = coordinates.top
                metric.coordinates.left = coordinates.left
                metric.coordinates.right = coordinates.right
                metric.coordinates.bottom = coordinates.bottom
            }
        }
    }

    fun setLiveImageResult(liveImageMetric: LiveImageMetric) {
        waitingForImageResult = false
        liveImageMetric.value?.let {
            croppedImageUri.set(Uri.parse(it))
        } ?: run {
            croppedImageUri.set(Uri.EMPTY)
            // set() does not notify when the same reference is stored again, so this forces
            // observers to refresh.
            croppedImageUri.notifyChange()
        }

        liveImageMetric.originalImageUri?.let {
            originalImageUri.set(Uri.parse(it))
        } ?: originalImageUri.set(Uri.EMPTY)

        imageUid = liveImageMetric.imageUid
        coordinates = liveImageMetric.coordinates

        // Image was cropped and then removed
        if( (imageUid.isNotEmpty() && liveImageMetric.isDeleted)
        // Or just cropped to another mask
        || oldImageUid.isNotEmpty() && imageUid != oldImageUid)
            // Example: with oldImageUid A, a result with uid B sets the flag, and so does one with
            // uid A marked deleted; a row that started with an empty uid is flagged only by the
            // deleted case.
            wasDeleted = true
    }

    fun startImageViewer(){
        editImageListener.startImageViewer(croppedImageUri.get()?.path)

    }

    fun startMasking() {
        waitingForImageResult = true
        // Masking restarts from the original image, not the cropped one, and passes along the
        // current uid.
        editImageListener.startMasking(originalImageUri.get() as Uri, imageUid)
    }
}
