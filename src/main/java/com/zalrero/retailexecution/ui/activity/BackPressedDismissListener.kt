/*
 * When the dialog is dismissed, clears the activity field of the given positive callback, dropping
 * its activity reference.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.DialogInterface

internal class BackPressedDismissListener(private val positiveCallback: BackPressedPositiveCallback) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        positiveCallback.activity = null
    }
}
