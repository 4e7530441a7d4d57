/*
 * Supplies a singleton dialog-cancel callback whose invoke ignores the dialog and does nothing.
 */
package com.zalrero.retailexecution.camerax.activity

import android.content.DialogInterface

internal object CancelDialogIgnoreListener : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        //do nothing
    }

}
