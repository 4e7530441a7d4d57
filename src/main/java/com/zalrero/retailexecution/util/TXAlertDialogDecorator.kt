/*
 * Chooses style resources for an alert dialog's positive, negative and neutral buttons.
 * buttonsStyle asks the private pickers for a style per DialogInterface button constant, depending
 * on all-caps, button order and a neutral warning flag. It wraps the resulting map in
 * ButtonsStyle, whose getters fall back to MainBtn for any button key missing from the map.
 */
package com.zalrero.retailexecution.util

import android.content.DialogInterface

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.util.extension.AlertDialogButtonsDisplay

import java.util.HashMap

object TXAlertDialogDecorator {

    private fun pickMainBtnStyle(isAllCaps: Boolean): Int = if (isAllCaps) R.style.MainBtn else R.style.MainBtnLowerCase

    private fun pickMainBtnCancelStyle(isAllCaps: Boolean): Int = if (isAllCaps) R.style.MainBtnCancel else R.style.MainBtnCancelLowerCase

    private fun positiveButtonStyle(isAllCaps: Boolean): Int = pickMainBtnStyle(isAllCaps)

    /**
     * With only positive and negative buttons the negative one gets the cancel look; when a
     * neutral button is also shown it gets the main look instead.
     */
    private fun negativeButtonStyle(buttonsOrder: AlertDialogButtonsDisplay, isAllCaps: Boolean): Int =
            when (buttonsOrder) {
                AlertDialogButtonsDisplay.POSITIVE_NEGATIVE -> pickMainBtnCancelStyle(isAllCaps)
                AlertDialogButtonsDisplay.POSITIVE_NEGATIVE_NEUTRAL -> pickMainBtnStyle(isAllCaps)
            }

    /**
     * The warning flag takes precedence over isAllCaps, e.g. (false, true) gives MainBtnWarning
     * and (false, false) gives MainBtnCancelLowerCase.
     */
    private fun neutralButtonStyle(isAllCaps: Boolean, neutralButtonWaning: Boolean = false): Int {
        return when {
            neutralButtonWaning -> R.style.MainBtnWarning
            isAllCaps -> R.style.MainBtn
            else -> R.style.MainBtnCancelLowerCase
        }
    }

    /**
     * decorating the buttons in all caps or lower case,
     * with an optional warning style for the neutral button
     */
    fun buttonsStyle(
            buttonsOrder: AlertDialogButtonsDisplay, isAllCaps: Boolean, neutralButtonWaning: Boolean = false
    ): ButtonsStyle {
        return ButtonsStyle(
                hashMapOf<Int, Int>().apply {
                    put(DialogInterface.BUTTON_POSITIVE, positiveButtonStyle(isAllCaps))
                    put(DialogInterface.BUTTON_NEGATIVE, negativeButtonStyle(buttonsOrder, isAllCaps))
                    put(DialogInterface.BUTTON_NEUTRAL, neutralButtonStyle(isAllCaps, neutralButtonWaning))
                }
        )
    }

    class ButtonsStyle(@JvmField val stylesMap: HashMap<Int, Int>) {

        private val defaultStyle: Int = R.style.MainBtn

        fun positiveButtonStyle(): Int = stylesMap[DialogInterface.BUTTON_POSITIVE] ?: defaultStyle

        fun negativeButtonStyle(): Int = stylesMap[DialogInterface.BUTTON_NEGATIVE] ?: defaultStyle

        fun neutralButtonStyle(): Int = stylesMap[DialogInterface.BUTTON_NEUTRAL] ?: defaultStyle
    }
}
