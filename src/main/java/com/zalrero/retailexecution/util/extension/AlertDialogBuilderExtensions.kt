/*
 * Extends AlertDialog.Builder with chainable setters that take text either as a resource id or as
 * a string key, pass it through localize and return the same builder. Button callbacks receive the
 * dialog, and negative buttons also cancel it after the callback. showDialog is meant to end the
 * chain: it creates and shows the dialog, and on the first show it restyles the buttons with text
 * appearances from TXAlertDialogDecorator, chosen by button order, caps and the neutral warning
 * flag.
 */
package com.zalrero.retailexecution.util.extension

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.util.TXAlertDialogDecorator

fun AlertDialog.Builder.setLocalizedNegative(
        action: (DialogInterface) -> Unit): AlertDialog.Builder {
    // With no text id given, the label defaults to the cancel_action resource.
    return setLocalizedNegative(R.string.cancel_action, action)
}

fun AlertDialog.Builder.setLocalizedNegative(
    @StringRes textId: Int,
    action: (DialogInterface) -> Unit = {}): AlertDialog.Builder {
    setNegativeButton(localize(textId)) { dialog: DialogInterface, _: Int ->
        action(dialog)
        // The callback runs first, then cancel dismisses the dialog and fires any cancel listener
        // that is set on it.
        dialog.cancel()
    }
    return this
}

fun AlertDialog.Builder.setLocalizedPositive(action: (DialogInterface) -> Unit = {}): AlertDialog.Builder {
    return setLocalizedPositive(R.string.ok, action)
}

fun AlertDialog.Builder.setLocalizedPositive(@StringRes textId: Int, action: (DialogInterface) -> Unit = {}): AlertDialog.Builder {
    // No explicit cancel here, so dismissal is left to AlertDialog's own button handling.
    setPositiveButton(localize(textId)) { dialog: DialogInterface, _: Int ->
        action(dialog)
    }
    return this
}

fun AlertDialog.Builder.setLocalizedMessage(@StringRes textId: Int): AlertDialog.Builder {
    setMessage(localize(textId))
    return this
}

fun AlertDialog.Builder.setLocalizedMessage(@StringRes textId: Int, vararg parameters: Any): AlertDialog.Builder {
    // The parameters are spread and passed on to localize together with the resource id.
    setMessage(localize(textId, *parameters))
    return this
}

fun AlertDialog.Builder.setLocalizedTitle(@StringRes textId: Int, vararg parameters: Any): AlertDialog.Builder {
    setTitle(localize(textId, *parameters))
    return this
}

fun AlertDialog.Builder.setLocalizedNeutral(
    action: (DialogInterface) -> Unit = {}
): AlertDialog.Builder {
    // With no text id given, the neutral label falls back to the same ok resource as the positive
    // button.
    return setLocalizedNeutral(R.string.ok, action)
}

fun AlertDialog.Builder.setLocalizedNeutral(
    @StringRes textId: Int,
    action: (DialogInterface) -> Unit = {}
): AlertDialog.Builder {
    setNeutralButton(localize(textId)) { dialog: DialogInterface, _: Int ->
        action(dialog)
    }
    return this
}

fun AlertDialog.Builder.showDialog(
    buttonsOrder: AlertDialogButtonsDisplay = AlertDialogButtonsDisplay.POSITIVE_NEGATIVE,
    isAllCaps: Boolean = true,
    neutralButtonWaning: Boolean = false
): AlertDialog {
    val alertDialog = this.create()
    // The listener keeps the dialog in its own field, filled in by the also block below, because
    // the buttons are looked up on that dialog and not on the onShow argument.
    alertDialog.setOnShowListener(object : DialogInterface.OnShowListener {
        var alertDialog: AlertDialog? = null

        override fun onShow(dialog: DialogInterface?) {
            val appearances = TXAlertDialogDecorator.buttonsStyle(
                buttonsOrder,
                isAllCaps,
                neutralButtonWaning
            )
            // getButton gives null for a button that was never set, such as a missing neutral
            // button, and the safe call then skips it.
            alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextAppearance(appearances.positiveButtonStyle())
            alertDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextAppearance(appearances.negativeButtonStyle())
            alertDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextAppearance(appearances.neutralButtonStyle())
            // Clearing the field drops the reference after the first show, so later shows of the
            // same dialog skip the restyling.
            this.alertDialog = null
        }
    }.also {
        it.alertDialog = alertDialog
    })

    // The buttons exist only once the dialog is shown, which is why the styling waits for onShow.
    alertDialog.show()
    return alertDialog
}

/**
 * Sets localized positive text for the dialog button
 *
 * @param textId localize resource key
 * @param action callback with created alert dialog from builder
 */
fun AlertDialog.Builder.setLocalizedPositive(textId: String, action: (DialogInterface) -> Unit): AlertDialog.Builder {
    // This string-key variant localizes through the builder's context instead of a resource id.
    setPositiveButton(context.localize(textId)) { dialog: DialogInterface, _: Int ->
        action(dialog)
    }
    return this
}

fun AlertDialog.Builder.setLocalizedNegative(
    textId: String,
    action: (DialogInterface) -> Unit
): AlertDialog.Builder {
    setNegativeButton(context.localize(textId)) { dialog: DialogInterface, _: Int ->
        action(dialog)
        // The order matches the resource-id variant: callback first, then cancel.
        dialog.cancel()
    }
    return this
}

fun AlertDialog.Builder.setLocalizedMessage(textId: String): AlertDialog.Builder {
    setMessage(context.localize(textId))
    return this
}

fun AlertDialog.Builder.setLocalizedTitle(textId: String): AlertDialog.Builder {
    setTitle(context.localize(textId))
    return this
}

fun AlertDialog.Builder.setLocalizedNeutral(
    textId: String,
    action: (DialogInterface) -> Unit
): AlertDialog.Builder {
    setNeutralButton(context.localize(textId)) { dialog: DialogInterface, _: Int ->
        action(dialog)
    }
    return this
}
