/*
 * A plain TextView under its own name. Each constructor only forwards to the parent, so it adds no
 * custom font or behavior.
 */
package com.zalrero.retailexecution.ui.widgets.localized;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LocalizedTextView extends TextView {

    public LocalizedTextView(Context context) {
        super(context);
    }

    public LocalizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalizedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
