/*
 * Binding adapters that place drawables around a TextView. The drawableLeft, Top, Right and Bottom
 * adapters swap one compound drawable slot and keep the other three. The gravity adapters wrap a
 * drawable in GravityCompoundDrawable, which shifts it vertically when drawn, and replace all four
 * slots.
 */
package com.zalrero.retailexecution.ui.binding

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {

    @BindingAdapter("drawableLeft")
    @JvmStatic
    fun setDrawableLeft(textView: TextView, @DrawableRes drawableRes: Int) {
        // compoundDrawables is ordered left, top, right, bottom, so only index 0 is replaced here;
        // the new drawable is sized to its intrinsic bounds.
        val drawable = ContextCompat.getDrawable(textView.context, drawableRes)
        val drawables = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            drawables[1],
            drawables[2],
            drawables[3]
        )
    }

    @BindingAdapter("drawableRight")
    @JvmStatic
    fun setDrawableRight(textView: TextView, @DrawableRes drawableRes: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, drawableRes)
        val drawables = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            drawable,
            drawables[3]
        )
    }

    @BindingAdapter("drawableTop")
    @JvmStatic
    fun setDrawableTop(textView: TextView, @DrawableRes drawableRes: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, drawableRes)
        val drawables = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(
            drawables[0],
            drawable,
            drawables[2],
            drawables[3]
        )
    }

    @BindingAdapter("drawableBottom")
    @JvmStatic
    fun setDrawableBottom(textView: TextView, @DrawableRes drawableRes: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, drawableRes)
        val drawables = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            drawables[2],
            drawable
        )
    }

    @BindingAdapter("drawableGravityLeft")
    @JvmStatic
    fun setCompoundDrawableLeft(textView: TextView, drawable: Drawable) {
        // setCompoundDrawables uses bounds as given, so the wrapper and the wrapped drawable are
        // both sized to the intrinsic width and height before being attached; the other three
        // slots are cleared.
        val gravityCompoundDrawable = GravityCompoundDrawable(drawable)
        try {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            gravityCompoundDrawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            textView.setCompoundDrawables(gravityCompoundDrawable, null, null, null)
        } catch (ex: Exception) {
            // Any failure is printed and swallowed, leaving the TextView's drawables as they were.
            ex.printStackTrace()
        }
    }

    @BindingAdapter("drawableGravityRight")
    @JvmStatic
    fun setCompoundDrawableRight(textView: TextView, drawable: Drawable) {
        // Works like the left variant but uses the right slot; here the wrapper is also built
        // inside the try.
        try {
            val gravityCompoundDrawable = GravityCompoundDrawable(drawable)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            gravityCompoundDrawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            textView.setCompoundDrawables(null, null, gravityCompoundDrawable, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Wraps another drawable and forwards alpha, colour filter, opacity and intrinsic size, so the
     * TextView reserves the same space, while draw moves the wrapped drawable vertically.
     */
    class GravityCompoundDrawable(private val mDrawable: Drawable) : Drawable() {
        override fun draw(canvas: Canvas) {
            val textViewHalfHeight = canvas.height / 2
            val imageHalfHeight = mDrawable.intrinsicHeight / 2
            canvas.save()
            // The offset is minus half the canvas height plus half the image height plus 15; with
            // canvas height 200 and image height 40 that is -100 + 20 + 15 = -65, so the drawable
            // is drawn 65 pixels higher.
            canvas.translate(
                0f,
                -textViewHalfHeight.toFloat() + imageHalfHeight + 15
            )
            mDrawable.draw(canvas)
            // save and restore keep the translation from carrying over into later drawing on the
            // same canvas.
            canvas.restore()
        }

        override fun setAlpha(alpha: Int) {
            mDrawable.alpha = alpha
        }

        override fun setColorFilter(cf: ColorFilter?) {
            mDrawable.colorFilter = cf
        }

        override fun getOpacity(): Int = mDrawable.opacity

        override fun getIntrinsicWidth(): Int = mDrawable.intrinsicWidth

        override fun getIntrinsicHeight(): Int = mDrawable.intrinsicHeight
    }
}
