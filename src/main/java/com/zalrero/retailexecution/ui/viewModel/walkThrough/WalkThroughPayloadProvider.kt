/*
 * Maps each WalkThroughContent value to a new pages object. Because the when is exhaustive, adding
 * an enum value forces a new branch here.
 */
package com.zalrero.retailexecution.ui.viewModel.walkThrough

import com.zalrero.retailexecution.ui.viewModel.whatsnew.WhatsNewPages

class WalkThroughPayloadProvider {
    companion object {
        const val WALK_THROUGH_CONTENT_KEY = "walk_through_content_key"
    }

    /**
     * Returns a fresh instance on each call and stores nothing.
     */
    fun setContent(content: WalkThroughContent): IWalkThroughPages {
        return when (content) {
            WalkThroughContent.PUZZLE_MODE -> PuzzleModePages()
            WalkThroughContent.SHELF_FIX -> ProductHuntPages()
            WalkThroughContent.USER_FEEDBACK -> UserFeedbackPages()
            WalkThroughContent.WHATS_NEW -> WhatsNewPages()
        }
    }
}
