/*
 * Inflates the products menu and keeps references to its sort and barcode items. While an action
 * view is expanded the barcode item is hidden, and it is shown again when that view collapses.
 */
package com.zalrero.retailexecution.ui.activity.productsActivity

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.zalrero.retailexecution.R

class ProductAttributeSurveyMenuInflater : ProductsMenuInflater() {

    override fun inflate(menuInflater: MenuInflater, menu: Menu) {
        menuInflater.inflate(R.menu.menu_products, menu)
        barcodeMenuItem = menu.findItem(R.id.i_menu_barcode)
        sortMenuItem = menu.findItem(R.id.i_menu_sort)
    }

    override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
        barcodeMenuItem?.isVisible = true
        return true
    }

    /**
     * Returning true lets the expansion go ahead; the barcode item stays hidden until
     * onMenuItemActionCollapse runs.
     */
    override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
        barcodeMenuItem?.isVisible = false
        return true
    }
}
