/*
 * Callback for a dialog's OK button, used by DialogHelper.
 */
package com.zalrero.retailexecution.ui.dialog;

public interface OnOkDialogClickListener {

    void onOkClick();
}
