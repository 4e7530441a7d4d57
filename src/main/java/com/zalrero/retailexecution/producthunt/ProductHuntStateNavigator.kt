/*
 * Pairs a LiveImageMetric, empty by default, with the state MaskingActivity posts: DELETE, RESET
 * or FINISH_MASK.
 */
package com.zalrero.retailexecution.producthunt

import com.zalrero.retailexecution.model.live.LiveImageMetric

class ProductHuntStateNavigator(val liveImageMetric: LiveImageMetric = LiveImageMetric(), val state: ProductHuntState) {
    enum class ProductHuntState {
        DELETE, RESET, FINISH_MASK
    }
}
