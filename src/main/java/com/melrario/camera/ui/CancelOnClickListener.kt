/*
 * Cancels the dialog that owns the button, whichever button was pressed.
 */
package com.melrario.camera.ui

import android.content.DialogInterface

object CancelOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
