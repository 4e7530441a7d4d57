/*
 * Backs one barcode metric row in the product edit list. initialize copies name, value and flags
 * from a LiveBarcodeMetric. The value can then change through the edit dialog, which writes back
 * via handleResult, or through the scanner, whose result arrives through setBarcodeResult. The
 * edited text stays in the observable field until save writes it into the metric inside a Realm
 * transaction, so initialize must run before save or displayEditDialog.
 */
package com.zalrero.retailexecution.ui.adapter.productedit.widgets

import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import io.realm.Realm
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter
import com.zalrero.retailexecution.ui.dialog.BarcodeMetricDialog
import com.zalrero.retailexecution.ui.navigationObject.BarcodeMetricDialogNavigationObject
import com.zalrero.retailexecution.util.Preferences

class ProductEditBarcodeViewModel
    (val context: Context, var fragmentManager: FragmentManager, var barcodeScannerLauncher: () -> Unit) : ProductEditExpandableAdapter.ProductEditItemViewModelBase(), BarcodeMetricDialog.BarcodeMetricResultHandler {

    val name = ObservableField("")
    val value = ObservableField<String?>()
    lateinit var metric: LiveBarcodeMetric
    var isMandatory:Boolean = true
    var isUserFeedback:Boolean = false
    // True only for a product hunt metric whose hunt has ended in the live Realm, as computed in
    // initialize.
    var isProductHuntEnded : MutableLiveData<Boolean> = MutableLiveData(false)
    // Marks this row as the one expecting a scan result between launchScanner and
    // setBarcodeResult.
    var waitingForScanResult = false
    val preferences = Preferences()

    fun displayEditDialog(){
        val barcodeMetricDialogNavigationObject = BarcodeMetricDialogNavigationObject()
        barcodeMetricDialogNavigationObject.value = value.get()
        val editNameFragment = BarcodeMetricDialog.newInstance(barcodeMetricDialogNavigationObject)
        // Registering this object makes the dialog's result land in handleResult.
        editNameFragment.resultHandler = this
        editNameFragment.show(fragmentManager, "fragment_edit_name")
    }
    override fun handleResult(result: BarcodeMetricDialogNavigationObject) {
        value.set(result.value)
    }

    fun initialize(barcodeMetric: LiveBarcodeMetric){
        metric = barcodeMetric
        isUserFeedback = metric.isUserFeedback
        isMandatory = metric.isMandatory
        name.set(metric.metricName)
        value.set(metric.value)
        isProductHuntEnded.setValue(barcodeMetric.isProductHunt && LiveTaskDao.isProductHuntEnded(RealmFactory.getLiveInstance()))

    }

    fun launchScanner() {
        waitingForScanResult = true
        barcodeScannerLauncher()
    }

    override fun save(liveRealm: Realm) {
        // Skips the write once the managed metric is deleted or its Realm closed, since writing to
        // an invalid Realm object throws.
        if(metric.isValid) {
            liveRealm.executeTransaction {
                metric.value = value.get()
            }
        }
    }

    fun setBarcodeResult(result: String?) {
        waitingForScanResult = false

        // set() only stores and notifies when the reference differs
        value.set(result)
    }

}
