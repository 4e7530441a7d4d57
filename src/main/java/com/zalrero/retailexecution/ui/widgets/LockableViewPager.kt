/*
 * A `ViewPager` whose paging can be switched off. While `lockScroll` is true, both touch handlers
 * return false without calling `ViewPager`. Exceptions thrown by `ViewPager`'s own handling are
 * logged and treated as unhandled.
 */
package com.zalrero.retailexecution.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.zalrero.retailexecution.util.TXLog

internal class LockableViewPager : ViewPager {

    /**
     * Starts unlocked; it changes only through `setLockScroll`.
     */
    private var lockScroll = false

    companion object {
        val TAG = LockableViewPager::class.simpleName
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun getLockScroll(): Boolean {
        return lockScroll
    }

    fun setLockScroll(lockScroll: Boolean) {
        this.lockScroll = lockScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The `&&` short-circuits, so the superclass never sees the event while locked.
        return !lockScroll && try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            TXLog.e(TAG, e.message, e)
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return !lockScroll && try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            TXLog.e(TAG, e.message, e)
            false
        }
    }
}
