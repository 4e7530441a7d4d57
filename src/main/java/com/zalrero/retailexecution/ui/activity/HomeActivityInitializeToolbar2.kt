/*
 * Drawer toggle for the home toolbar that registers itself on homeActivity's drawer layout when
 * constructed, turns on the drawer indicator and syncs it with the drawer's state. Opening the
 * drawer calls getUserdashboards before the base toggle handles the event, and closing it calls
 * closeAllExpandables first.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

class HomeActivityInitializeToolbar2(
    private val homeActivity: HomeActivity,
    private val toolbar: Toolbar,
    activity: Activity,
    layout: DrawerLayout,
    toolbar2: Toolbar,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(activity, layout, toolbar2, openDrawerContentDescRes, closeDrawerContentDescRes) {

    init {
        homeActivity.mDrawerLayout.addDrawerListener(this)
        isDrawerIndicatorEnabled = true
        // Needed after enabling the indicator so the icon matches whether the drawer is already
        // open.
        syncState()
    }

    override fun onDrawerOpened(view: View) {
        homeActivity.getUserdashboards()
        super.onDrawerOpened(view)
    }

    override fun onDrawerClosed(view: View) {
        homeActivity.closeAllExpandables()
        super.onDrawerClosed(view)
    }
}
