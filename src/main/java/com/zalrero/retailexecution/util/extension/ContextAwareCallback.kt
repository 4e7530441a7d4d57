package com.zalrero.retailexecution.util.extension

import android.app.Activity
import android.content.DialogInterface

/**
 * A dialog button action that reaches its activity through [activity], which the owner sets while
 * the dialog is shown and clears on dismiss, so the dialog does not keep the activity alive.
 */
abstract class ContextAwareCallback : (DialogInterface) -> Unit {
    var activity: Activity? = null

    abstract fun invoke()

    override fun invoke(dialog: DialogInterface) = invoke()
}
