// Stand-in for it.sephiroth.android.library.xtooltip (xtooltip), which no registry serves: a
// PopupWindow holding a styled TextView, with the Builder, Gravity and show() members the app calls.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.view.Gravity as ViewGravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.view.ContextThemeWrapper

class Tooltip private constructor(private val builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    var isShowing = false
        private set

    private var popup: PopupWindow? = null

    /**
     * Shows the text next to the builder's anchor (or parent), at the first of [gravity] and the
     * other sides that has room when [fitToScreen] is set.
     */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (isShowing) return
        val anchor = builder.anchorView ?: parent
        val context = if (builder.styleId != 0) ContextThemeWrapper(anchor.context, builder.styleId) else anchor.context
        val text = TextView(context)
        text.text = builder.text
        builder.maxWidth?.let { text.maxWidth = it }
        val density = anchor.resources.displayMetrics.density
        val padding = (8 * density).toInt()
        text.setPadding(padding, padding, padding, padding)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        if (builder.showArrow) {
            val arrow = TextView(context)
            arrow.text = if (gravity == Gravity.TOP) "\u25BC" else "\u25B2"
            arrow.gravity = ViewGravity.CENTER_HORIZONTAL
            if (gravity == Gravity.TOP) {
                content.addView(text)
                content.addView(arrow)
            } else {
                content.addView(arrow)
                content.addView(text)
            }
        } else {
            content.addView(text)
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isClippingEnabled = fitToScreen
        val policy = builder.closePolicy
        window.isOutsideTouchable = policy.outside
        window.setTouchInterceptor { _, event ->
            val inside = event.action != MotionEvent.ACTION_OUTSIDE
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_OUTSIDE) {
                if ((inside && policy.inside) || (!inside && policy.outside)) {
                    dismiss()
                    return@setTouchInterceptor policy.consume
                }
            }
            false
        }
        window.setOnDismissListener { isShowing = false }
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val screenHeight = anchor.resources.displayMetrics.heightPixels
        val below = location[1] + anchor.height + content.measuredHeight <= screenHeight
        // xtooltip tries the other gravities in turn when the first does not fit, but here only
        // BOTTOM moves, and only to TOP. For example, with the anchor at y 1800, 100 high, and
        // content 200 high on a 2000-pixel screen, 2100 > 2000, so the tooltip goes above.
        val side = if (fitToScreen && gravity == Gravity.BOTTOM && !below) Gravity.TOP else gravity
        when (side) {
            Gravity.TOP -> window.showAsDropDown(anchor, builder.xOffset, -(anchor.height + content.measuredHeight) + builder.yOffset)
            Gravity.LEFT -> window.showAsDropDown(anchor, -content.measuredWidth + builder.xOffset, -anchor.height + builder.yOffset)
            Gravity.RIGHT -> window.showAsDropDown(anchor, anchor.width + builder.xOffset, -anchor.height + builder.yOffset)
            Gravity.CENTER -> window.showAtLocation(anchor, ViewGravity.CENTER, builder.xOffset, builder.yOffset)
            Gravity.BOTTOM -> window.showAsDropDown(anchor, builder.xOffset, builder.yOffset)
        }
        popup = window
        isShowing = true
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
        isShowing = false
    }

    class Builder(private val context: Context) {
        internal var anchorView: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var text: CharSequence? = null
        internal var maxWidth: Int? = null
        internal var styleId = 0
        internal var showOverlay = true
        internal var showArrow = true

        /**
         * The follow flag is ignored, so the popup stays where show placed it when the anchor
         * moves. In xtooltip, follow set to true makes the tooltip track the anchor.
         */
        fun anchor(view: View, xoff: Int, yoff: Int, follow: Boolean): Builder {
            anchorView = view
            xOffset = xoff
            yOffset = yoff
            return this
        }

        fun closePolicy(policy: ClosePolicy): Builder {
            closePolicy = policy
            return this
        }

        fun text(text: CharSequence): Builder {
            this.text = text
            return this
        }

        fun maxWidth(w: Int): Builder {
            maxWidth = w
            return this
        }

        /** A null style leaves the text in the anchor's own theme. */
        fun styleId(styleId: Int?): Builder {
            this.styleId = styleId ?: 0
            return this
        }

        /**
         * showOverlay is stored, but show never reads it, so no overlay is drawn. xtooltip draws
         * one at the anchor when this is true.
         */
        fun overlay(value: Boolean): Builder {
            showOverlay = value
            return this
        }

        fun arrow(value: Boolean): Builder {
            showArrow = value
            return this
        }

        fun create(): Tooltip {
            requireNotNull(anchorView) { "missing anchor point or anchor view" }
            return Tooltip(this)
        }
    }
}
