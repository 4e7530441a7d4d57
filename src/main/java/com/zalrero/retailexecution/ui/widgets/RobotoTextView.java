/*
 * TextView that applies a Roboto typeface named by an integer code from its own styleable, loaded
 * once and shared through RobotoTypefaceManager. Each constructor calls initTypeface after super,
 * so the style's typeface is overridden.
 */
package com.zalrero.retailexecution.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalrero.retailexecution.R;

public class RobotoTextView extends TextView {

    public RobotoTextView(Context context) {
        super(context);
        initTypeface(context, null, 0);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context, attrs, 0);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context, attrs, defStyle);
    }

    /**
     * Returns early in the editor preview so no asset font is loaded there. An absent AttributeSet
     * or attribute yields code 0, which is the thin weight. A code outside the defined range
     * throws IllegalArgumentException during construction.
     */
    private void initTypeface(Context context, AttributeSet attributeSet, int defStyle) {
        if (isInEditMode()) {
            return;
        }

        int typefaceValue = 0;
        if (attributeSet != null) {
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.RobotoTextView, defStyle, 0);
            typefaceValue = a.getInt(0, 0);
            a.recycle();
        }

        setTypeface(RobotoTypefaceManager.obtaintTypeface(context, typefaceValue));
    }
}
