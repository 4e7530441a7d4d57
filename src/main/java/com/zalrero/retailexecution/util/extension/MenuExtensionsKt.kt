/*
 * Exposes a menu's items as a new list in index order.
 */
package com.zalrero.retailexecution.util.extension

import android.view.Menu
import android.view.MenuItem

val Menu.items: List<MenuItem>
    get() {
        return (0 until size()).map {
            getItem(it)
        }
    }
