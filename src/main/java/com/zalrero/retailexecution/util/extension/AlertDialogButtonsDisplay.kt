package com.zalrero.retailexecution.util.extension

/**
 * AlertDialogButtonsDisplay define which buttons should be displayed on the dialog, number of buttons included
 */
enum class AlertDialogButtonsDisplay {
    /**
     * Default order used by showDialog.
     */
    POSITIVE_NEGATIVE,
    POSITIVE_NEGATIVE_NEUTRAL
}
