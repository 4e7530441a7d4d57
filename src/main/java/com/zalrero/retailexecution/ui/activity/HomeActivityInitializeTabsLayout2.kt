/*
 * Supplies each tab's title for a TabLayoutMediator as the stores list title for that position
 * plus a count in parentheses, both taken from homeActivity. The title is set once when the tab is
 * configured and again on every later change of that position's stores count.
 */
package com.zalrero.retailexecution.ui.activity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback

class HomeActivityInitializeTabsLayout2(private val homeActivity: HomeActivity) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val storesViewModel = homeActivity.getStoresViewModel(position)
        var countText = homeActivity.getStoresCountText(storesViewModel.storesCount.get())
        // For example, a title Nearby with count text 12 gives Nearby (12).
        tab.setText("${homeActivity.storesListParams[position].title} ($countText)")
        // Refresh the tab title whenever the stores count changes
        storesViewModel.storesCount.addOnPropertyChangedCallback {
            countText = homeActivity.getStoresCountText(it)
            tab.setText("${homeActivity.storesListParams[position].title} ($countText)")
        }
    }
}
