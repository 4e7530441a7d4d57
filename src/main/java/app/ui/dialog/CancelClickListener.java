/*
 * A dialog button handler that first reports the click through onCancelClick and then cancels the
 * dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.zalrero.retailexecution.ui.dialog.OnDialogClickListener;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    private final OnDialogClickListener listener;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The callback runs before cancel, so it runs while the dialog is still showing.
        listener.onCancelClick();
        dialog.cancel();
    }

    public CancelClickListener(final OnDialogClickListener listener) {
        this.listener = listener;
    }
}
