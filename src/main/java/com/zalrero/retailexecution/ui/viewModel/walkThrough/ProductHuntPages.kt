/*
 * Supplies two capture walk-through pages at positions 0 and 1, both titled how_to_capture, and
 * keeps no state.
 */
package com.zalrero.retailexecution.ui.viewModel.walkThrough

import com.zalrero.retailexecution.R

class ProductHuntPages : IWalkThroughPages {
    /**
     * The second page passes 0 as its image id and names a Lottie asset file, while the first uses
     * a drawable.
     */
    override fun createPages(): List<WalkThroughPayLoad> {
        return listOf(
            WalkThroughPayLoad(
                0,
                textResId = R.string.product_hunt_whatsnew_1,
                imageResId = R.drawable.ic_shelf_fix_illustration_1_bck_dia,
                mainTitleResId = R.string.how_to_capture
            ),
            WalkThroughPayLoad(
                1,
                imageResId = 0,
                textResId = R.string.product_hunt_whatsnew_2,
                lottieFileName = "lottie_crop_adjustments.json",
                mainTitleResId = R.string.how_to_capture
            )
        )
    }
}
