package com.zalrero.retailexecution.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.google.zxing.integration.android.IntentIntegrator
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.ui.activity.productsActivity.ProductsMenuInflater
import com.zalrero.retailexecution.ui.barcode.BarcodeHandler
import com.zalrero.retailexecution.ui.fragment.ProductsFragment
import com.zalrero.retailexecution.ui.navigationObject.BaseNavigationObject
import com.zalrero.retailexecution.ui.navigationObject.ProductsNavigationObject
import com.zalrero.retailexecution.ui.product.ProductsSortType

/**
 * Lists the products of a category, or those matching a scanned item code, given by a
 * ProductsNavigationObject; they can be searched, sorted and scanned for.
 */
class ProductsActivity : AppCompatActivity() {

    lateinit var navigationObject: ProductsNavigationObject
    lateinit var fragment: ProductsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationObject = BaseNavigationObject.fromIntent(intent)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        fragment = navigationObject.categoryId?.let {
            ProductsFragment.newInstance(it, false, navigationObject.isProductHunt, navigationObject.storeTaskId)
        } ?: ProductsFragment.newInstance(navigationObject.itemCode ?: "", navigationObject.isProductHunt, navigationObject.storeTaskId)
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val productsMenu = ProductsMenuInflater.create(navigationObject.isProductHunt)
        productsMenu.inflate(menuInflater, menu)
        menu.findItem(R.id.i_menu_search)?.let { searchItem ->
            searchItem.setOnActionExpandListener(productsMenu)
            (searchItem.actionView as? SearchView)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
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
        android.R.id.home -> {
            finish()
            true
        }
        R.id.i_menu_barcode -> {
            BarcodeHandler.scan(this)
            true
        }
        R.id.i_menu_sort -> {
            val types = ProductsSortType.values()
            AlertDialog.Builder(this)
                .setItems(types.map { it.name }.toTypedArray()) { _, which -> fragment.sort(types[which]) }
                .show()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * A scanned code opens the products matching it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BarcodeHandler.getScannedItemCode(IntentIntegrator.parseActivityResult(requestCode, resultCode, data))?.let {
            val intent = Intent(this, ProductsActivity::class.java)
            ProductsNavigationObject().apply {
                itemCode = it
                isProductHunt = navigationObject.isProductHunt
                storeTaskId = navigationObject.storeTaskId
            }.commitToIntent(intent)
            startActivity(intent)
        }
    }
}
