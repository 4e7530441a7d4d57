/*
 * Shows a purple banner anchored above a given view and reports when the user taps it to open
 * what's new. The touch listener splits each tap by position. The right-hand close icon only
 * dismisses the banner. Any other release posts true to onSnackBarclickLiveData and then
 * dismisses. Callers observe the returned event to react.
 */
package com.zalrero.retailexecution.ui.viewModel.whatsnew

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.SingleLiveEvent

class WhatsNewSnackbarHelper {

    /**
     * Fires true once per tap that opens what's new. The same instance is returned on every call
     * to createSnackBarForWhatsNew.
     */
    val onSnackBarclickLiveData = SingleLiveEvent<Boolean>()

    private fun handleOnSnackbarClick(snackbar: Snackbar): Boolean {
        onSnackBarclickLiveData.value= true
        snackbar.dismiss()
        return true
    }

    private fun setTextView(snackbar: Snackbar?): TextView {
        // Sets a star icon on the left and a close icon on the right. The touch handler uses the
        // resulting padding widths to tell which area was hit.
        val textView = snackbar?.view?.findViewById(R.id.snackbar_text) as TextView
        textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_snackbar_star,
                0,
                R.drawable.close_button_thin,
                0)
        textView.compoundDrawablePadding = TXApp.appContext.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
        // Allows the banner text to wrap across several lines.
        textView.isSingleLine = false;
        return textView
    }

    @SuppressLint("ClickableViewAccessibility")
    fun createSnackBarForWhatsNew(rootLayout: View, anchorView: View) : SingleLiveEvent<Boolean> {
        // LENGTH_INDEFINITE is replaced by SNACKBAR_DURATION before show, so the banner hides
        // after the timeout.
        var snackbar = Snackbar.make(rootLayout, TXApp.appContext.getString(R.string.whats_new_banner), Snackbar.LENGTH_INDEFINITE)
        val textView = setTextView(snackbar)

        // The right drawable closes the banner, any other release opens what's new
        textView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Only a finger release acts. Every other event is also consumed by the final
                // return true, so the TextView does no default handling.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Drawable on the right
                    if (event.x >= (textView.width - textView.totalPaddingRight)) {
                        snackbar.dismiss()
                        return true
                    } else if (event.x <= textView.totalPaddingLeft) {
                        //Drawable in the left
                        return handleOnSnackbarClick(snackbar)
                    }else{
                        if(event.action == MotionEvent.ACTION_UP){
                            return handleOnSnackbarClick(snackbar)
                        }
                    }
                }
                return true
            }

        })

        // Set anchor view
        snackbar.setAnchorView(anchorView)
        snackbar.setAnimationMode(com.google.android.material.snackbar.BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
        snackbar.view.background = ContextCompat.getDrawable(TXApp.appContext, R.drawable.container_snackbar)
        snackbar.view.backgroundTintList=ColorStateList.valueOf(ContextCompat.getColor(TXApp.appContext,R.color.purply))
        // This overrides the indefinite length, so the banner auto-dismisses.
        snackbar.setDuration(SNACKBAR_DURATION)
        snackbar.show()
        return onSnackBarclickLiveData;
    }

    companion object {
        /**
         * Time in milliseconds, so 10 seconds.
         */
        const val SNACKBAR_DURATION = 10000 // how long to display the message.
    }

}
