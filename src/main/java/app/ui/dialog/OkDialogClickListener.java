/*
 * A button handler that forwards every click to onOkClick of an OnOkDialogClickListener and
 * ignores both the dialog and which button was pressed.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.zalrero.retailexecution.ui.dialog.OnOkDialogClickListener;

public final class OkDialogClickListener implements DialogInterface.OnClickListener {
    private final OnOkDialogClickListener listener;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        listener.onOkClick();
    }

    public OkDialogClickListener(final OnOkDialogClickListener listener) {
        this.listener = listener;
    }
}
