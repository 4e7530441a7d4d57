/*
 * Draws through a matrix that resetZoom builds to fit and centre the image. The zoom field tracks
 * scale relative to that fit and stays between 1 and MAX_ZOOM. Pinches go from onTouchEvent to the
 * scale detector, whose listener multiplies the zoom and scales the matrix. Single-finger moves
 * shift the matrix only while the image is zoomed in. A new drawable or a size change refits the
 * image.
 */
package com.zalrero.retailexecution.ui.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user can zoom with two fingers and pan with one. The image starts fitted to the
 * view; resetZoom returns to that. A VisibilityChangedListener hears each change of visibility.
 */
public class TouchImageView extends AppCompatImageView {

    /** Told when the view's own visibility changes. */
    public interface VisibilityChangedListener {
        void onVisibilityChanged(TouchImageView view, int visibility);
    }

    /**
     * This limit is relative to the fitted scale, not to the image's pixels.
     */
    private static final float MAX_ZOOM = 5f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private VisibilityChangedListener visibilityChangedListener;
    private float zoom = 1f;
    /**
     * These hold the pointer position of the previous event, which is used to compute pan deltas.
     */
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without MATRIX scale type, setImageMatrix has no visible effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so that zoom stays within the range 1 to 5. At zoom 4 with
                // a factor of 1.5, the cap is 5/4, so the factor becomes 1.25 and zoom becomes 5.
                // At zoom 1, any shrinking factor becomes 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                // Scaling about the focus point keeps the spot between the fingers still.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setOnVisibilityChangedListener(VisibilityChangedListener listener) {
        visibilityChangedListener = listener;
    }

    /** Fits the whole image into the view, centred, and forgets any zoom and pan. */
    public void resetZoom() {
        zoom = 1f;
        matrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // This step is skipped when there is no drawable or the view is not yet measured. The
        // image then keeps the identity matrix until onSizeChanged refits it.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            // Example: a 1000x500 content area with a 2000x2000 image gives scale 0.25. The image
            // is drawn at 500x500 and shifted right by 250 and down by 0.
            float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                    (float) viewHeight / drawable.getIntrinsicHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2f,
                    (viewHeight - drawable.getIntrinsicHeight() * scale) / 2f);
        }
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // the super constructor sets an XML src before this class's fields exist
        if (matrix != null) resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including those that also drive panning.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && zoom > 1f) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                // The position is updated even when not panning, so a pan after a pinch starts
                // without a jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Every gesture ends in a click, including pans and pinches.
                performClick();
                break;
            default:
                break;
        }
        // Consuming ACTION_DOWN is what makes the later move events arrive.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This callback also fires for visibility changes of ancestors, which are filtered out
        // here.
        if (changedView == this && visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, visibility);
        }
    }
}
