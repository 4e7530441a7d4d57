/*
 * Hosts the store details screen for the store uid given in the launching intent. onCreate rejects
 * a missing or empty uid, then injects the view model factory and loads the store into this
 * activity's view model. It then binds the layout to that view model, wires the back arrow, and
 * adds the list fragment on first creation only.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.databinding.StoreDetailsInfoBinding
import com.zalrero.retailexecution.util.extension.finish

import javax.inject.Inject

class StoreDetailsInfoActivity : AppCompatActivity() {

    private lateinit var binding: StoreDetailsInfoBinding
    private lateinit var viewModel: StoreDetailsInfoViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val STORE_UID_KEY = "store_uid_key"
    }

    private val backListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            finish(Activity.RESULT_OK)
        }
    }

    private fun bindToLayout() {
        binding = DataBindingUtil.setContentView<StoreDetailsInfoBinding>(
            this,
            com.zalrero.retailexecution.R.layout.activity_store_details_info
        ).also {
            it.lifecycleOwner = this
            // 1 is the layout's binding variable id for the view model
            it.setVariable(1, viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or a missing extra both become an empty string, so one check covers
        // both cases.
        val storeUid = intent?.getStringExtra(STORE_UID_KEY).orEmpty()
        if (storeUid.isEmpty()) {
            finish()
            return
        }
        TXApp.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[StoreDetailsInfoViewModel::class.java]

        // viewModel must be assigned before bindToLayout reads it, or the lateinit access throws.
        viewModel.init(storeUid)

        bindToLayout()
        binding.ivArrowBack.setOnClickListener(backListener)

        // After recreation the fragment manager restores the existing fragment. Adding it only on
        // a fresh start keeps a second copy out of the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, StoreDetailsInfoFragment.newInstance()).commit()
        }
    }

    override fun onDestroy() {
        // This guard is needed because the early finish in onCreate returns before binding is
        // assigned.
        if (::binding.isInitialized) binding.ivArrowBack.setOnClickListener(null)
        super.onDestroy()
    }


}
