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

        // Null or empty hides the view. Nothing here makes it visible again for a later valid
        // name.
        if (lottieFileName.isNullOrEmpty()) {
            lottieAnimationView.visibility = View.GONE
        } else {
            // The name is resolved as a file in the app's assets.
            lottieAnimationView.setAnimation(lottieFileName)
        }
    }
}
