/*
 * A square view that draws a circular progress ring. A full oval in the empty colour forms the
 * track. An arc in the bar colour starts at the top and covers progress as a share of max. Stroke
 * width, colours, min and max come from the CircleProgressBar styleable attributes, with
 * fallbacks. onMeasure forces a square and sizes the drawing rectangle that onDraw uses.
 */
package com.zalrero.retailexecution.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrero.retailexecution.R

class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs) {
    /*Set the properties of the paints we're using to
     draw the progress wheel*/
    private lateinit var emptyPaint: Paint
    private lateinit var progressPaint: Paint
    /**
     * Used as-is in pixels if bar_width is absent; getDimension returns pixels when the attribute
     * is set.
     */
    private var strokeWidth: Float = 4f
    /*The rectangle containing our circles and arcs.*/
    private lateinit var rectF: RectF
    /**
     * The setter redraws on every assignment. The value is not clamped, and onDraw treats it as a
     * fraction of max.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var min = 0
    private var max = 100

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        rectF = RectF()
        val defaultColor = ContextCompat.getColor(context, R.color.warm_grey_two)
        val defaultUnfilledColor = ContextCompat.getColor(context, R.color.warm_grey)
        // Neither a default style attribute nor a default style resource is passed, so only XML
        // and theme values apply.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0)
        try {
            strokeWidth = attributes.getDimension(R.styleable.CircleProgressBar_bar_width, strokeWidth)
            val circleColor = attributes.getInt(R.styleable.CircleProgressBar_bar_color, defaultColor)
            val emptyColor = attributes.getInt(R.styleable.CircleProgressBar_empty_bar_color, defaultUnfilledColor)
            min = attributes.getInt(R.styleable.CircleProgressBar_min, min)
            max = attributes.getInt(R.styleable.CircleProgressBar_max, max)
            emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            emptyPaint.color = emptyColor
            emptyPaint.style = Paint.Style.STROKE
            emptyPaint.strokeWidth = strokeWidth
            progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            progressPaint.color = circleColor
            progressPaint.style = Paint.Style.STROKE
            progressPaint.strokeWidth = strokeWidth
        } finally {
            // Recycling inside finally returns the TypedArray even if a read throws.
            attributes.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        /*Draw the inner circle*/
        canvas.drawOval(rectF, emptyPaint)
        /* Draw the arc using the calculated degrees*/
        val sweepAngle = 360 * progress / max
        // -90 degrees is twelve o'clock, and a positive sweep runs clockwise.
        val startAngle = -90f
        // useCenter false draws only the stroked arc, with no wedge to the centre.
        canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The smaller side is used for both dimensions so the ring fits the tighter constraint.
        val min = Math.min(width, height)
        /* It is very important to use "min" for both width and height since we want the progress bar to be represented as a circle*/
        setMeasuredDimension(min, min)
        // Insets by half the stroke so the stroke stays inside the view. For example, size 100
        // with stroke 4 gives a rectangle from 2 to 98.
        rectF.set(
            0f + strokeWidth / 2,
            0f + strokeWidth / 2,
            min - strokeWidth / 2,
            min - strokeWidth / 2
        )
    }
}
