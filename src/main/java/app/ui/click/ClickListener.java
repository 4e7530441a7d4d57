package app.ui.click;

import android.view.View;

/**
 * Forwards each click to the callback together with the int it was created with.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback clickCallback, int position) {
        this.callback = clickCallback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The stored int goes back with the clicked view, so one listener instance serves one
        // fixed position.
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
