/*
 * Supplies three puzzle-mode walk-through pages at positions 0 to 2, each with its own drawable
 * and text and the same puzzle_mode title. Once the content is shown, it sets the puzzle-mode
 * displayed flag in Preferences.
 */
package com.zalrero.retailexecution.ui.viewModel.walkThrough

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.util.Preferences

class PuzzleModePages : IWalkThroughPages {
    override fun createPages(): List<WalkThroughPayLoad> {
        return listOf(
            WalkThroughPayLoad(
                0,
                imageResId = R.drawable.ic_walk_through_puzzle_mode_1,
                textResId = R.string.pm_whatsnew_p1,
                mainTitleResId = R.string.puzzle_mode
            ),
            WalkThroughPayLoad(
                1,
                imageResId = R.drawable.ic_walk_through_puzzle_mode_2,
                textResId = R.string.pm_whatsnew_p2,
                mainTitleResId = R.string.puzzle_mode
            ),
            WalkThroughPayLoad(
                2,
                imageResId = R.drawable.ic_walk_through_puzzle_mode_3,
                textResId = R.string.pm_whatsnew_p3,
                mainTitleResId = R.string.puzzle_mode
            )
        )
    }

    /**
     * Builds a new Preferences object on each call and sets the flag to true, so calling it more
     * than once is harmless.
     */
    override fun onContentDisplayed() {
        Preferences().puzzleModeWalkThroughDisplayed = true
    }
}
