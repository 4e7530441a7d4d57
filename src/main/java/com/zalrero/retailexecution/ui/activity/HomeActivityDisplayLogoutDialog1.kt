package com.zalrero.retailexecution.ui.activity

import android.content.DialogInterface

class HomeActivityDisplayLogoutDialog1(
    private val onCancelCallback: (() -> Unit)?,
    private val positiveCallback: HomeActivityDisplayLogoutDialogPositiveCallback1
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        // Runs before the activity reference is cleared.
        onCancelCallback?.invoke()
        // Drop the activity reference so the dialog does not leak it
        positiveCallback.activity = null
    }
}
