/*
 * Draws ruled lines behind the text of an editable field, like lined paper, and switches the line
 * color between two resource colors as focus comes and goes.
 */
package com.zalrero.retailexecution.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zalrero.retailexecution.R;

public class LinedEditText extends EditText {

    public Paint linePaint;
    public Rect      bounds;

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.LinedEditText, 0, 0).recycle();

        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.greyish_brown));
        linePaint.setStyle(Paint.Style.STROKE);
        bounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // getLineBounds fills bounds with the first line's horizontal extent and returns its
        // baseline; each further line is drawn one lineHeight lower.
        int baseline = getLineBounds(0, bounds);
        int lineHeight = getLineHeight();
        // Lines fill the whole view even with little text: height 400 and lineHeight 50 with 2
        // text lines gives max(2, 8) = 8 ruled lines.
        int count = Math.max(getLineCount(), getHeight() / lineHeight);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(bounds.left, baseline + i * lineHeight, bounds.right, baseline + i * lineHeight, linePaint);
        }
        // Calling super after the loop paints the text on top of the lines.
        super.onDraw(canvas);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // invalidate only schedules a redraw, so the color set just below is the one the next
        // onDraw uses.
        invalidate();
        if (focused) {
            linePaint.setColor(getResources().getColor(R.color.turquoise_blue));
        } else {
            linePaint.setColor(getResources().getColor(R.color.greyish_brown));
        }
    }
}
