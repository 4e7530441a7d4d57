package com.zalrero.retailexecution.ui.binding

import android.view.View

import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView

object LottieBindingAdapter {

    @BindingAdapter(
        value = ["setLottieFile"],
        requireAll = true
    )
    @JvmStatic
    fun setLottieFile(lottieAnimationView: LottieAnimationView, lottieFileName: String?) {

        // Null or empty hides the view. A later valid name makes it visible again.
        if (lottieFileName.isNullOrEmpty()) {
            lottieAnimationView.visibility = View.GONE
        } else {
            // The name is resolved as a file in the app's assets.
            lottieAnimationView.setAnimation(lottieFileName)
            lottieAnimationView.visibility = View.VISIBLE
        }
    }
}
