/*
 * A button handler that forwards each click to onOkClick of the supplied listener. Unlike
 * CancelClickListener, it does not cancel the dialog itself.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.zalrero.retailexecution.ui.dialog.OnDialogClickListener;

public final class OkClickListener implements DialogInterface.OnClickListener {

    private final OnDialogClickListener listener;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        listener.onOkClick();
    }

    public OkClickListener(final OnDialogClickListener listener) {
        this.listener = listener;
    }
}
