/*
 * Shows an expandable list of editable metrics for one product, using ProductEditExpandableAdapter
 * with the product and metrics from ProductEditViewModel. onCreate builds the adapter, and every
 * later callback uses it. Barcode scans started from the adapter return through onActivityResult
 * and are passed back to it. The Done item writes all adapter edits to a live Realm instance and
 * returns RESULT_OK. The EditImageListener callbacks do nothing here.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ExpandableListView
import androidx.appcompat.widget.Toolbar
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.databinding.ProductEditBinding
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.EditImageListener
import com.zalrero.retailexecution.ui.barcode.BarcodeHandler
import com.zalrero.retailexecution.ui.viewModel.ProductEditViewModel
import com.zalrero.retailexecution.util.extension.localize
import io.realm.Realm

open class ProductEditActivity :
    BaseActivity<ProductEditViewModel, ProductEditBinding>(R.layout.activity_product_edit),
    EditImageListener {

    override val viewModel: ProductEditViewModel = ProductEditViewModel()

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ProductEditExpandableAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The up button shows a close icon and no title, and a press on it arrives as
        // android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_actionbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_action_close)
        }

        // The scan lambda starts the scanner with this activity as host, so its result comes back
        // to onActivityResult here.
        this.adapter = ProductEditExpandableAdapter(
            layoutInflater,
            supportFragmentManager,
            viewModel.product.get(),
            { BarcodeHandler.scan(this) }
        ).also {
            it.setResults(viewModel.metrics)
        }
        adapter.editImageListener = this
        findViewById<ExpandableListView>(R.id.elv_metrics_list).setAdapter(adapter)
    }

    override fun onBackPressed() {
        // An empty LiveImageMetric replaces any pending live image result before the screen
        // closes.
        adapter.setLiveImageResult(LiveImageMetric())
        finish()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            IntentIntegrator.REQUEST_CODE -> {
                val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                val barcode = BarcodeHandler.getScannedItemCode(result)

                // Analytics fire only for a non-blank code when a product name is set, but the
                // adapter below still receives the raw value, so a null or blank scan reaches it
                // too.
                barcode?.takeIf { it.isNotBlank() }?.let {
                    viewModel.productName.get()?.let { productName ->
                        MixpanelFunctions.trackBarcodeScanningTask(productName, MixpanelConstants.BarcodeResult.FOUND)
                    }
                }
                adapter.setScannerResult(barcode)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.menu_product_edit, menu)
            val saveItem = it.findItem(R.id.i_menu_save)
            saveItem.title = localize(R.string.done)
            // Done is visible only when canShowDoneButton allows it, and its title is localized at
            // runtime.
            saveItem.isVisible = viewModel.canShowDoneButton()
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.i_menu_save -> {
                // use closes the Realm instance once saveAll returns or throws, before the result
                // is set.
                RealmFactory.getLiveInstance().use { realm: Realm ->
                    adapter.saveAll(realm)
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun startImageViewer(imagePath: String?) = Unit

    override fun startMasking(imageUri: Uri, imageUid: String) = Unit

    override fun startShelfFixWalkThrough() = Unit

    override fun startMaskingCamera() = Unit
}
