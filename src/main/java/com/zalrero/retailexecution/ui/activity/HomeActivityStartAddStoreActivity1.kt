package com.zalrero.retailexecution.ui.activity

import android.content.DialogInterface

class HomeActivityStartAddStoreActivity1(
    private val positiveCallback: HomeActivityStartAddStoreActivityPositiveCallback1
) : DialogInterface.OnDismissListener {

    /**
     * Runs on every dismissal, so the reference is dropped even without a button press.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        // Drop the activity reference so the dialog does not leak it
        positiveCallback.activity = null
    }
}
