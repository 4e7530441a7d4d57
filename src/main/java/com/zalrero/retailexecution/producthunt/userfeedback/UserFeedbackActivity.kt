/*
 * Screen for submitting user feedback on one product: it reads the feedback task from the
 * launching intent, takes a cropped image and a barcode, checks which of them are mandatory, then
 * uploads and closes its task. While it is open it observes the app process lifecycle so edits are
 * saved when the app goes to the background. Camera and masking events suspend that observer, and
 * finishing, cancelling or deleting a mask restores it. Back, Up and a successful done all end in
 * deleteDataAndFinish, which discards the local feedback data and may reopen the source report.
 */
package com.zalrero.retailexecution.producthunt.userfeedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.reflect.TypeToken
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.producthunt.ProductHuntEvent
import com.zalrero.retailexecution.producthunt.ProductHuntStateNavigator
import com.zalrero.retailexecution.remote.producthunt.RectangleCoordinates
import com.zalrero.retailexecution.ui.activity.ProductHuntEditActivity
import com.zalrero.retailexecution.ui.activity.WalkThroughActivity
import com.zalrero.retailexecution.ui.activity.WebActivity
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditImageViewModel
import com.zalrero.retailexecution.ui.navigationObject.BaseNavigationObject
import com.zalrero.retailexecution.ui.navigationObject.ProductEditNavigationObject
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughContent
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import com.zalrero.retailexecution.util.extension.DialogFactory
import timber.log.Timber

class UserFeedbackActivity : ProductHuntEditActivity(), LifecycleObserver {
    companion object {
        /**
         * Request code for the first-run walkthrough started in onCreate.
         */
        const val UF_WALKTHROUGH: Int = 334

        const val UF_TYPE_VISIT_ID: String = "user_feedback_type_id"
        const val UF_URL_INDICATOR: String = "report-user-feedback"
    }

    /**
     * Replaced in onCreate from the intent extras; the default only exists until then.
     */
    var navigationObject: ProductEditNavigationObject = ProductEditNavigationObject()

    /**
     * START_CAMERA and START_MASKING save the adapter and pause the background save while that
     * flow runs; CANCEL_MASK turns it back on, as do FINISH_MASK and DELETE in
     * onStateNavigatorChanged.
     */
    private fun onCameraEvent(event: ProductHuntEvent) {
        when (event) {
            ProductHuntEvent.START_CAMERA,
            ProductHuntEvent.START_MASKING -> {
                productHuntViewModel.saveAll(adapter)

                removeLifeCycleObserver()
            }
            ProductHuntEvent.CANCEL_MASK -> {
                addLifeCycleObserver()
            }
            else -> {
            }
        }
    }

    /**
     * LifecycleRegistry ignores an observer that is already registered, so repeated calls still
     * add it only once.
     */
    private fun addLifeCycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun removeLifeCycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    /**
     * The empty body means nothing runs when the parent calls this; the user feedback walkthrough
     * is started from onCreate instead.
     */
    override fun startShelfFixWalkThrough() {
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP when the whole app moves to the background, not when
     * only this activity stops. The current barcode is written into the image view model first so
     * that saveAll includes it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        setBarcodeValueInImageVm(getCurrentProductEditImageViewModel())
        productHuntViewModel.saveAll(adapter)
    }

    override fun onStateNavigatorChanged(state: ProductHuntStateNavigator.ProductHuntState) {
        when (state) {
            ProductHuntStateNavigator.ProductHuntState.FINISH_MASK,
            ProductHuntStateNavigator.ProductHuntState.DELETE -> {
                addLifeCycleObserver()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ProcessLifecycleOwner lives as long as the process, so this observer must be removed in
        // deleteDataAndFinish and onDestroy or the activity stays referenced.
        addLifeCycleObserver()

        val preferences = Preferences()
        // intent.extras!! throws if the activity is started without extras, so callers must always
        // put the navigation object in the bundle.
        navigationObject = BaseNavigationObject.fromBundle(
                intent.extras!!,
                object : TypeToken<ProductEditNavigationObject>() {}.type)
                as ProductEditNavigationObject

        // The returned store task id is copied to both viewModel and navigationObject so they
        // refer to the same task.
        val storeTaskId = productHuntViewModel.initUserFeedbackData(navigationObject.userFeedbackData)
        viewModel.storeTaskId = storeTaskId
        navigationObject.storeTaskId = storeTaskId

        productHuntViewModel.productHuntEvent.observe(this, Observer { it ->
            onCameraEvent(it)
        })

        // The adapter is saved before the walkthrough covers this screen, and the flag is cleared
        // after launch so the walkthrough is shown only once.
        if (preferences.isUserFeedbackFirstTime) {
            productHuntViewModel.saveAll(adapter)

            val walkThroughIntent = Intent(
                    this,
                    WalkThroughActivity::class.java).apply {
                putExtra(
                        "walk_through_content_key",
                        WalkThroughContent.USER_FEEDBACK)
            }
            startActivityForResult(walkThroughIntent, UF_WALKTHROUGH)
            preferences.isUserFeedbackFirstTime = false
        }
    }

    /**
     * The observer is removed after the data is deleted and before finishing, so onAppBackgrounded
     * no longer saves for this screen; finishAndRemoveTask also drops the task from recents.
     */
    private fun deleteDataAndFinish() {
        productHuntViewModel.deleteUserFeedbackLiveData()

        removeLifeCycleObserver()

        // Recovery sessions send the user back to the web report given in originalReportUrl.
        if (navigationObject.userFeedbackData.isFromRecovery) {
            startReport()
        }

        finishAndRemoveTask()
    }

    /**
     * Back discards the feedback without saving or uploading.
     */
    override fun onBackPressed() {
        deleteDataAndFinish()
    }

    override fun onDestroy() {
        removeLifeCycleObserver()
        super.onDestroy()
    }

    override fun handleEndTaskDialog(isBarcodeRequired: Boolean, isImageRequired: Boolean): AlertDialog {
        // For example, barcode required but image not required picks
        // user_feedback_barcode_mandatory, and both required picks product_hunt_mandatory.
        val messageId: String = when {
            isBarcodeRequired && isImageRequired -> getString(R.string.product_hunt_mandatory)
            isImageRequired && !isBarcodeRequired -> getString(
                    R.string.product_hunt_mandatory2)
            isBarcodeRequired && !isImageRequired -> getString(
                    R.string.user_feedback_barcode_mandatory)
            else -> getString(R.string.product_hunt_mandatory)
        }

        val alertDailog = DialogFactory.getBuilder(this)
                .setLocalizedTitle(R.string.task_state_incomplete_task)
                .setLocalizedMessage(messageId)
                .setLocalizedPositive()
                .showDialog()
        return alertDailog
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Up reports an empty barcode metric and then discards the feedback.
            item.itemId == android.R.id.home -> {
                productHuntViewModel.uploadBarcodeMetric("", true)
                deleteDataAndFinish()
            }
            item.itemId == R.id.i_menu_save -> handleDoneButtonClick()
        }
        // Returns true for every item, so items that match neither branch are consumed here too.
        return true
    }

    private fun handleDoneButtonClick() {
        val imageVm = getCurrentProductEditImageViewModel()
        setBarcodeValueInImageVm(imageVm)
        val uri: Uri? = imageVm?.croppedImageUri?.get()

        // Uri.EMPTY means no crop exists. For example, masking mandatory, barcode optional and no
        // crop make isImageRequired true, and the dialog shows product_hunt_mandatory2.
        val isImageRequired =
                (uri == Uri.EMPTY && navigationObject.userFeedbackData.isMaskingMandatory)
        val isBarcodeRequired =
                navigationObject.userFeedbackData.isBarcodeMandatory && imageVm?.barcode.isNullOrEmpty()

        if (isBarcodeRequired || isImageRequired) {
            handleEndTaskDialog(isBarcodeRequired, isImageRequired)
        } else {
            handleUpload(imageVm)
        }
    }

    private fun handleUpload(imageVm: ProductEditImageViewModel?) {
        // The ?. calls skip these assignments when productHuntUploadImageData is null.
        productHuntViewModel.productHuntUploadImageData?.userFeedbackBarcode = imageVm?.barcode
        val coordinate = imageVm?.coordinates

        coordinate?.let {
            productHuntViewModel.productHuntUploadImageData?.userFeedBackCoordinates = RectangleCoordinates(
                    coordinate.top,
                    coordinate.left,
                    coordinate.right,
                    coordinate.bottom)
        }

        // The two branches exclude each other. A barcode alone goes out as a metric, while with a
        // crop only the image upload runs and the barcode is kept only in the userFeedbackBarcode
        // set above.
        if (!imageVm?.barcode.isNullOrEmpty() && imageVm?.croppedImageUri?.get() == Uri.EMPTY) {
            Timber.d("Uploading userfeedback barcode")
            imageVm?.barcode?.let {
                productHuntViewModel.uploadBarcodeMetric(it)
            }
        }
        if (imageVm?.croppedImageUri?.get() != Uri.EMPTY) {
            Timber.d("Uploading userfeedback image")
            productHuntViewModel.uploadUserFeedbackImage(navigationObject.productId)
        }

        // Runs whichever upload branch was taken.
        deleteDataAndFinish()
    }

    /**
     * Opens WebActivity with originalReportUrl under online_report_url and storePk under
     * store_uid.
     */
    private fun startReport() {
        val reportIntent = Intent(
                this,
                WebActivity::class.java)
        val uid = navigationObject.userFeedbackData.originalReportUrl
        reportIntent.putExtra("online_report_url", uid)
        reportIntent.putExtra(
                "store_uid",
                navigationObject.userFeedbackData.storePk)
        startActivity(reportIntent)
    }

}
