/*
 * A button handler that calls onOkClick on the supplied OnDialogClickListener for every click and
 * leaves the dialog untouched. Its body is the same as OkClickListener's.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.zalrero.retailexecution.ui.dialog.OnDialogClickListener;

public final class OkDialogListener implements DialogInterface.OnClickListener {

    private final OnDialogClickListener listener;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        listener.onOkClick();
    }

    public OkDialogListener(final OnDialogClickListener listener) {
        this.listener = listener;
    }
}
