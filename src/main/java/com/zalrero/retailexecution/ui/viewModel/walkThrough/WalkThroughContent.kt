/*
 * Names the walk-through kinds that WalkThroughPayloadProvider maps to page sets.
 */
package com.zalrero.retailexecution.ui.viewModel.walkThrough

enum class WalkThroughContent {
    PUZZLE_MODE,
    SHELF_FIX,
    USER_FEEDBACK,
    WHATS_NEW
}
