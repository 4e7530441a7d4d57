package com.zalrero.retailexecution.ui.activity

import android.view.MenuItem
import c.n.l_2

internal object MenuItemVisibilityUpdater : (MenuItem, l_2) -> Unit {
    override fun invoke(item: MenuItem, value: l_2) {
        item.isVisible = value.f
    }
}
