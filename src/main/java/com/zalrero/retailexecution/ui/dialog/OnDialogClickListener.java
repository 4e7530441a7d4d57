/*
 * Adds a cancel callback to the OK callback for two-button dialogs.
 */
package com.zalrero.retailexecution.ui.dialog;

public interface OnDialogClickListener extends OnOkDialogClickListener {

  void onCancelClick();
}
