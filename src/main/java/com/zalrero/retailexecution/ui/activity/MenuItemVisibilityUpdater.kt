/*
 * Shows the menu item exactly when the observable boolean is true at call time; it reads the value
 * once and does not observe it.
 */
package com.zalrero.retailexecution.ui.activity

import android.view.MenuItem
import androidx.databinding.ObservableBoolean

internal object MenuItemVisibilityUpdater : (MenuItem, ObservableBoolean) -> Unit {
    override fun invoke(item: MenuItem, value: ObservableBoolean) {
        item.isVisible = value.get()
    }
}
