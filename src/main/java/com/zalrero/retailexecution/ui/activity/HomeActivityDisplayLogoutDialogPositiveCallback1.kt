/*
 * Runs the logout dialog's positive action: fires the optional logout callback, logs out through
 * activity, which must be set before the button fires, clears the deep-link user name, then drops
 * activity.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.DialogInterface

class HomeActivityDisplayLogoutDialogPositiveCallback1(
    private val homeActivity: HomeActivity,
    private val onLogoutCallback: (() -> Unit)?
) : (DialogInterface) -> Unit {
    var activity: HomeActivity? = null

    override fun invoke(dialog: DialogInterface) {
        onLogoutCallback?.invoke()
        activity!!.logout()
        homeActivity.preferences.deepLinkUserName = null

        activity = null
    }
}
