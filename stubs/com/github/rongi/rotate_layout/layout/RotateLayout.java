// Stand-in for com.github.rongi:rotate-layout (not served by any registry): a layout whose content
// is drawn turned by a multiple of 90 degrees (angle), here by rotating its children.
package com.github.rongi.rotate_layout.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RotateLayout extends FrameLayout {

    private int angle;

    public RotateLayout(Context context) {
        this(context, null);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = ((angle % 360) + 360) % 360;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setRotation(this.angle);
        requestLayout();
    }
}
