/*
 * Adds nothing to RobotoTextView. Every constructor forwards unchanged to its parent counterpart,
 * so font selection and caching behave identically, under its own class name.
 */
package com.zalrero.retailexecution.ui.widgets.localized;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrero.retailexecution.ui.widgets.RobotoTextView;

public class LocalizedRobotoTextView extends RobotoTextView {

    public LocalizedRobotoTextView(Context context) {
        super(context);
    }

    public LocalizedRobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalizedRobotoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
