/*
 * Inflates the product-hunt menu and keeps only its sort item, so barcodeMenuItem is never
 * assigned here.
 */
package com.zalrero.retailexecution.ui.activity.productsActivity

import android.view.Menu
import android.view.MenuInflater

import com.zalrero.retailexecution.R

class ProductHuntMenuInflater: ProductsMenuInflater() {

    override fun inflate(menuInflater: MenuInflater, menu: Menu) {
        menuInflater.inflate(R.menu.menu_products_product_hunt, menu)
        sortMenuItem = menu.findItem(R.id.i_menu_sort)
    }

}
