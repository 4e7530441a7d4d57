/*
 * Puts one CategoriesFragment in a one-page pager and routes what happens on it to the view model:
 * category taps come in through the fragment's onCategorySelected stream, search text through the
 * menu's SearchView, and scans through onActivityResult. The collection type read in onCreate
 * picks the menu variant, decides whether taps and scans are handled as a product hunt, and
 * decides whether back finishes and uploads. state and fragment are lateinit, so every callback
 * relies on onCreate having set them first.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.zxing.integration.android.IntentIntegrator
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.CategoriesBinding
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.activity.productsActivity.ProductsMenuInflater
import com.zalrero.retailexecution.ui.barcode.BarcodeHandler
import com.zalrero.retailexecution.ui.fragment.CategoriesFragment
import com.zalrero.retailexecution.ui.interfaces.Navigator
import com.zalrero.retailexecution.ui.viewModel.CategoriesViewModel

/**
 * Lists the store's categories of a manual collection task (product hunt or product attribute
 * survey, named by STATE_KEY); a category or a scanned barcode opens its products. Leaving a
 * product hunt with filled products finishes and uploads it.
 */
class CategoriesActivity : BaseActivity<CategoriesViewModel, CategoriesBinding>(R.layout.activity_categories), Navigator {

    override val viewModel = CategoriesViewModel(this)

    lateinit var state: ManualCollectionType
    lateinit var fragment: CategoriesFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before anything else, since the fragment's arguments, the selection handler, the
        // menu and the back handling all depend on it.
        state = ManualCollectionType.getValue(intent.getStringExtra(STATE_KEY))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = viewModel.taskName.get()
        }
        // A null store uid becomes an empty string, and the type goes as its enum name, e.g.
        // PRODUCT_HUNT as the string "PRODUCT_HUNT".
        fragment = CategoriesFragment.newInstance(viewModel.storeUid.get() ?: "", state.name, viewModel.navigationParameters.taskInstanceId)
        // Kept in the base class's disposables; the second argument is true only when the task is
        // a product hunt.
        disposables.add(fragment.onCategorySelected.subscribe {
            viewModel.onCategorySelected(it, state == ManualCollectionType.PRODUCT_HUNT)
        })
        // One page whose createFragment returns the fragment built above, so the page and the
        // fragment field that search() reaches are the same object.
        binding.container.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1
            override fun createFragment(position: Int): Fragment = fragment
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val productsMenu = ProductsMenuInflater.create(state == ManualCollectionType.PRODUCT_HUNT)
        productsMenu.inflate(menuInflater, menu)
        // This screen has no sort case in onOptionsItemSelected, so the item is hidden.
        productsMenu.sortMenuItem?.isVisible = false
        // If the menu has no search item, or its action view is not a SearchView, no text listener
        // is set.
        menu.findItem(R.id.i_menu_search)?.let { searchItem ->
            searchItem.setOnActionExpandListener(productsMenu)
            (searchItem.actionView as? SearchView)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Filtering already happens on every text change, so submit adds nothing.
                override fun onQueryTextSubmit(query: String): Boolean = false
                override fun onQueryTextChange(newText: String): Boolean {
                    fragment.search(newText)
                    return true
                }
            })
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.i_menu_barcode -> {
            // The scan result comes back through onActivityResult.
            BarcodeHandler.scan(this)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null for results that are not a scanner's, so the second branch runs only for real
        // scans.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // BarcodeRescanActivity (request code 1) leaves the new scan to this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            BarcodeHandler.scan(this)
        } else if (result?.contents != null) {
            viewModel.searchProductByItemCode(result, state == ManualCollectionType.PRODUCT_HUNT)
        }
    }

    override fun onBackPressed() {
        // A product hunt is marked finished and uploaded only if at least one product was filled.
        // finishTask runs in every case, and super.onBackPressed is never called, so leaving the
        // screen is up to finishTask.
        if (state == ManualCollectionType.PRODUCT_HUNT && viewModel.isAnyFilledProductHuntProduct()) {
            viewModel.setProductHuntToFinishedState()
            viewModel.uploadProductHunts()
        }
        viewModel.finishTask()
    }

    companion object {
        const val STATE_KEY = "state_key"
    }
}
