/*
 * A shared, stateless button handler that cancels whichever dialog it is clicked in and ignores
 * which button fired.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * The private constructor makes this the only instance.
     */
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }

    private DismissClickListener() {}
}
