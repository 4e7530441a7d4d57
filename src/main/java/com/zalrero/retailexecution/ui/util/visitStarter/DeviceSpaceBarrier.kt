/*
 * Gates a visit on free device storage, checking the hard limit before the soft one. When the
 * device is out of space, a dialog is shown that answers false. When it is nearing the limit, a
 * warning is shown that still answers true. Otherwise true is emitted at once.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import io.reactivex.Single

/**
 * Checks if device has limited space left and blocks the visit if needed.
 */
class DeviceSpaceBarrier(val activity: BaseVisitActivity<*, *>) :
    VisitBarrier() {

    /**
     * Checks for available space on the device and warns the user accordingly.
     */
    @Suppress("ComplexMethod")
    override fun isVisitAllowed(): Single<Boolean> {
        // The dialog branches emit only when the positive button is tapped, so subscribers wait on
        // the user before the visit flow continues.
        return Single.create { emitter ->
            when {
                GeneralUtils.isDeviceOutOfSpace() -> {
                    DialogFactory.getBuilder(activity)
                        .setLocalizedMessage(R.string.no_space_block_visit_message)
                        .setLocalizedPositive {
                            emitter.onSuccess(false)
                        }
                        .showDialog()
                }
                // This branch is reached only when isDeviceOutOfSpace is false, so a full device
                // always gets the blocking dialog rather than this warning, which lets the visit
                // go ahead.
                GeneralUtils.isDeviceNearingSpaceLimit() -> {
                    DialogFactory.getBuilder(activity)
                        .setLocalizedTitle(R.string.storage_is_low_alert_title)
                        .setLocalizedMessage(R.string.storage_is_low_alert_subtitle)
                        .setLocalizedPositive {
                            emitter.onSuccess(true)
                        }
                        .showDialog()
                }
                else -> {
                    emitter.onSuccess(true)
                }
            }
        }
    }
}
