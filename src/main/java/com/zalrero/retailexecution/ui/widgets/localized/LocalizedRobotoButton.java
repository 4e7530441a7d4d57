/*
 * Adds nothing to RobotoButton. Each constructor only forwards to the matching parent constructor,
 * so fonts are chosen and cached exactly as there, under a separate class name.
 */
package com.zalrero.retailexecution.ui.widgets.localized;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrero.retailexecution.ui.widgets.RobotoButton;

public class LocalizedRobotoButton extends RobotoButton {

    public LocalizedRobotoButton(Context context) {
        super(context);
    }

    public LocalizedRobotoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalizedRobotoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
