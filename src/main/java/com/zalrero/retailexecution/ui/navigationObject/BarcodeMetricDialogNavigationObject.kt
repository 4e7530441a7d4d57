package com.zalrero.retailexecution.ui.navigationObject

/**
 * Carries the barcode metric value into BarcodeMetricDialog and back to its result handler. Stays
 * null when no value was given.
 */
class BarcodeMetricDialogNavigationObject : BaseNavigationObject() {
    var value: String? = null
}
