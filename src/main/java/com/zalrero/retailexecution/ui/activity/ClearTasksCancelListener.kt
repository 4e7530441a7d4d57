/*
 * Dialog button listener that cancels the dialog, whatever button index it receives.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.DialogInterface

internal object ClearTasksCancelListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.cancel()
    }
}
