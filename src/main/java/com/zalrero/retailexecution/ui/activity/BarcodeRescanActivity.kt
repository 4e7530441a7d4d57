/*
 * Shows a titled screen whose rescan handler reports RESULT_OK and closes, so the caller knows the
 * user asked to scan again.
 */
package com.zalrero.retailexecution.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.BarcodeRescanBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.viewModel.BarcodeRescanViewModel
import com.zalrero.retailexecution.util.extension.localize

class BarcodeRescanActivity :
    BaseActivity<BarcodeRescanViewModel, BarcodeRescanBinding>(R.layout.activity_barcode_rescan) {

    override val viewModel: BarcodeRescanViewModel = BarcodeRescanViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_actionbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(localize(R.string.barcode_rescan_title))
        }
    }

    /**
     * This is the only path that sets RESULT_OK. Leaving with back gives the caller Android's
     * default cancelled result instead.
     */
    fun rescan(@Suppress("UNUSED_PARAMETER") v: View) {
        setResult(RESULT_OK)
        finish()
    }

}
