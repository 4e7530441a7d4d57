/*
 * onCreate reads a ProductsNavigationObject from the intent and puts one ProductsFragment in a
 * one-page pager. The fragment lists a category's products when categoryId is set, and otherwise
 * those matching itemCode. Menu search text and the sort choice go to that fragment. A scan opens
 * the matching product's details when exactly one product matches, and otherwise another
 * ProductsActivity for the scanned code. The product-hunt flag and store task id pass unchanged to
 * every screen opened from here.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.integration.android.IntentIntegrator
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.ui.activity.productsActivity.ProductsMenuInflater
import com.zalrero.retailexecution.ui.barcode.BarcodeHandler
import com.zalrero.retailexecution.ui.fragment.ProductsFragment
import com.zalrero.retailexecution.ui.navigationObject.BaseNavigationObject
import com.zalrero.retailexecution.ui.navigationObject.ProductsNavigationObject
import com.zalrero.retailexecution.ui.product.ProductsSortType

/**
 * Lists the products of a category, or those matching a scanned item code, given by a
 * ProductsNavigationObject; they can be searched, sorted and scanned for. It shares the categories
 * screen's layout (toolbar over a one-page pager).
 */
class ProductsActivity : AppCompatActivity() {

    lateinit var navigationObject: ProductsNavigationObject
    lateinit var fragment: ProductsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationObject = BaseNavigationObject.fromIntent(intent)
        // The categories layout supplies the toolbar and container ids looked up below.
        setContentView(R.layout.activity_categories)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The category form takes an extra false argument. With neither categoryId nor itemCode
        // set, the fragment is built for the empty item code "".
        fragment = navigationObject.categoryId?.let {
            ProductsFragment.newInstance(it, false, navigationObject.isProductHunt, navigationObject.storeTaskId)
        } ?: ProductsFragment.newInstance(navigationObject.itemCode ?: "", navigationObject.isProductHunt, navigationObject.storeTaskId)
        // One page returning the same fragment that search() and sort() act on.
        findViewById<ViewPager2>(R.id.container).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1
            override fun createFragment(position: Int): Fragment = fragment
        }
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
            // Up closes this screen directly instead of going through the base handling.
            finish()
            true
        }
        R.id.i_menu_barcode -> {
            BarcodeHandler.scan(this)
            true
        }
        R.id.i_menu_sort -> {
            // The dialog lists the constants by enum name in values() order, and which indexes
            // that same array, so a tapped label maps back to its constant.
            val types = ProductsSortType.values()
            AlertDialog.Builder(this)
                .setItems(types.map { it.name }.toTypedArray()) { _, which -> fragment.sort(types[which]) }
                .show()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * A scanned code opens the product's details when one product matches it (as the categories
     * screen does), else the products matching it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // use closes the metadata realm when the search returns, so only the id and category id
        // pair leaves the block. singleOrNull gives null both for no match and for several, e.g.
        // two products sharing the code, and both cases fall through to the list screen.
        val product = result?.contents?.let { RealmFactory.getMetadataInstance().use { BarcodeHandler.searchProductByItemCode(result, it).singleOrNull()?.let { p -> p.id to p.categoryId } } }
        // The details screen gets the product, its category, the hunt flag and the store task id
        // as extras.
        if (product != null) startActivity(Intent(this, ProductDetailsActivity::class.java)
            .putExtra("product_id", product.first).putExtra("category_id", product.second)
            .putExtra("is_product_hunt", navigationObject.isProductHunt).putExtra("store_task_id", navigationObject.storeTaskId))
        else BarcodeHandler.getScannedItemCode(result)?.let {
            // Opens another instance of this activity for the scanned code; when
            // getScannedItemCode yields null, nothing opens.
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
