/*
 * Supplies three validation_needed walk-through pages at positions 0 to 2. The first and last
 * pages show drawables, and the middle page passes image id 0 with a Lottie file name.
 */
package com.zalrero.retailexecution.ui.viewModel.walkThrough

import com.zalrero.retailexecution.R

class UserFeedbackPages : IWalkThroughPages {
    override fun createPages(): List<WalkThroughPayLoad> {
        // Arguments without names follow the constructor order: position, imageResId, textResId,
        // then lottieFileName.
        return listOf(
            WalkThroughPayLoad(
                0,
                R.drawable.ic_shelf_fix_illustration_1_bck_dia,
                R.string.user_feedback_carousel_1,
                "",
                mainTitleResId = R.string.validation_needed
            ),
            WalkThroughPayLoad(
                1,
                0,
                R.string.user_feedback_carousel_2,
                lottieFileName = "lottie_crop_adjustments.json",
                mainTitleResId = R.string.validation_needed
            ),
            WalkThroughPayLoad(
                2,
                R.drawable.ic_shelf_fix_illustration_3_bck_dia,
                R.string.user_feedback_carousel_3,
                "",
                mainTitleResId = R.string.validation_needed
            )
        )
    }
}
