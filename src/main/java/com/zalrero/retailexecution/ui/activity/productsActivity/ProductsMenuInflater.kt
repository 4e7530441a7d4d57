/*
 * Base class for the two products-screen menu variants. create picks the product-hunt or
 * attribute-survey subclass. The caller then runs inflate, which fills the Menu and stores item
 * references. The default expand and collapse handlers accept every change and do nothing else.
 */
package com.zalrero.retailexecution.ui.activity.productsActivity

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

abstract class ProductsMenuInflater : MenuItem.OnActionExpandListener {

    /**
     * Both references stay null until a subclass's inflate assigns them.
     */
    var sortMenuItem: MenuItem? = null
    var barcodeMenuItem: MenuItem? = null

    companion object {
        fun create(isProductHunt: Boolean): ProductsMenuInflater {
            return if(isProductHunt) ProductHuntMenuInflater() else
                ProductAttributeSurveyMenuInflater()
        }
    }

    override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
        return true
    }

    abstract fun inflate(menuInflater: MenuInflater, menu: Menu)
}
