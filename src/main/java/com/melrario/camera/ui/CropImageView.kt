/*
 * Shows a drawable scaled to cover the view, keeping its aspect ratio, with the visible window
 * placed by cropX and cropY from 0 (left or top) to 1 (right or bottom). The matrix is recomputed
 * on every size change, every draw and every setCropRatio call.
 */
package com.melrario.camera.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

@SuppressLint("AppCompatCustomView")
class CropImageView : AppCompatImageView {
   var cropX = 0.5f
   var cropY = 0.5f

   @JvmOverloads
   constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
      scaleType = ImageView.ScaleType.MATRIX
   }

   fun setCropRatio(x: Float, y: Float) {
      if (x < 0 || y < 0 || x > 1 || y > 1)
         throw IllegalArgumentException("Offset values must be a float between 0.0 and 1.0")
      cropX = x
      cropY = y
      updateImageMatrix()
   }

   override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      updateImageMatrix()
   }

   override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
      super.onSizeChanged(w, h, oldw, oldh)
      updateImageMatrix()
   }

   /**
    * Example: a 1000x500 view and an 800x800 drawable give factor 1000/800 = 1.25, so an 800x400
    * window is shown; with cropY 0.5 it spans y 200 to 600.
    */
   fun updateImageMatrix() {

      val matrix = imageMatrix

      val viewWidth = width - paddingLeft - paddingRight
      val viewHeight = height - paddingTop - paddingBottom
      var drawableWidth = 0
      var drawableHeight = 0

      val drawable = drawable
      if (drawable != null) {
         drawableWidth = drawable.intrinsicWidth
         drawableHeight = drawable.intrinsicHeight
      }

      val factor: Float
      val viewRes = viewHeight * drawableWidth > viewWidth * drawableHeight

      if (viewRes) {
         factor = viewHeight.toFloat() / drawableHeight
      } else {
         factor = viewWidth.toFloat() / drawableWidth
      }

      val base1 = (drawableWidth - viewWidth / factor) * cropX
      val base2 = (drawableHeight - viewHeight / factor) * cropY

      val sourceRect = RectF(base1, base2, base1 + viewWidth / factor, base2 + viewHeight / factor)
      val targetRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())

      matrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.FILL)
      imageMatrix = matrix
   }
}
