/*
 * Lets a coordinator layout refuse nested scrolling on demand. While allowForScroll is false,
 * every nested scroll a child offers is declined, so the layout's behaviors get no scroll events.
 * When it is true, normal CoordinatorLayout handling runs.
 */
package com.zalrero.retailexecution.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoordinatorLayout extends CoordinatorLayout {

    public boolean allowForScroll = true;

    public CustomCoordinatorLayout(Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag is read only when a nested scroll begins, so clearing it does not stop a scroll
     * that was already accepted; when false, super is not consulted at all.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        return allowForScroll && super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    public void setAllowForScroll(boolean allowForScroll) {
        this.allowForScroll = allowForScroll;
    }
}
