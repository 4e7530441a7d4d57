/*
 * Checks whether the device is within visit distance of the store. When it is not, a dialog asks
 * the user whether to go on. Store data and project preferences are read from the metadata Realm,
 * which use() closes before the Single is returned. Only the store name is carried out of that
 * block for the dialog. The Single emits only when a dialog button is pressed, and that choice
 * decides the result.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmProjectPreferencesDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.isInVisitDistance
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import io.reactivex.Single

class StoreLocationBarrier(private val activity: BaseVisitActivity<*, *>,
                           private val storeUid: String) : VisitBarrier() {

    override fun isVisitAllowed(): Single<Boolean> {

        val storePreferences = Preferences()
        // Filled inside the Realm block so that the dialog never touches the store object after
        // the Realm is closed.
        var storeName = ""

        val shouldWarnUser = RealmFactory.getMetadataInstance().use { realm ->
            val store = RealmStoreDao.findById(realm, storeUid)!!
            storeName = store.storeName!!

            val isFakeLocationEnabled = storePreferences.isGpsLocationFake
            val shouldAlertLocationMismatch = RealmProjectPreferencesDao.find(realm).locationMismatchAlert
            val isLocationInVisitDistance = store.isInVisitDistance()

            // Warn only when all three hold: the location is real, the project enables mismatch
            // alerts, and the store is out of range. For example, a fake location skips the dialog
            // even far from the store.
            !isFakeLocationEnabled && shouldAlertLocationMismatch && !isLocationInVisitDistance
        }

        return when {
            shouldWarnUser -> {
                TXLog.d(logTag, "Showing store location alert dialog...")
                // Single.create defers the work, so the dialog is shown when the Single is
                // subscribed, not when isVisitAllowed returns.
                Single.create<Boolean> { emitter ->
                    DialogFactory.getBuilder(activity)
                            .setLocalizedTitle(R.string.gps_mismatch_title)
                            .setLocalizedMessage(R.string.gps_mismatch_text, storeName)
                            .setLocalizedPositive(R.string.ok) {
                                TXLog.d(logTag, "Blocking the visit.")
                                // A false result here becomes a VisitBlockedException in
                                // checkIsVisitAllowed.
                                emitter.onSuccess(false)
                            }
                            .setLocalizedNegative(R.string.button_start_anyway) {
                                TXLog.d(logTag, "Starting the visit anyway.")
                                emitter.onSuccess(true)
                            }
                            .showDialog()
                }
            }

            else -> {
                TXLog.d(logTag, "No need to show the store location alert dialog, allowing visit.")
                Single.just(true)
            }
        }
    }
}
