/*
 * Adapts TouchImageView visibility callbacks to a single Listener: each change is forwarded with
 * the fixed mSourceId plus the view and its new visibility, so one listener can serve many views
 * and tell them apart by id.
 */
package com.zalrero.retailexecution.generated.callback;

import com.zalrero.retailexecution.ui.widgets.TouchImageView;

public final class VisibilityChangedListener implements TouchImageView.VisibilityChangedListener {
    public final Listener mListener;
    public final int mSourceId;

    public VisibilityChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onVisibilityChanged(TouchImageView view, int visibility) {
        mListener._internalCallbackOnVisibilityChanged(mSourceId,view,visibility);
    }

    public interface Listener {
        void _internalCallbackOnVisibilityChanged(int sourceId, TouchImageView view, int visibility);
    }
}
