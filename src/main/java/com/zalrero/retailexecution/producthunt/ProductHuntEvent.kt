/*
 * Events for the product hunt flow; MaskingActivity sends CANCEL_MASK when a result is canceled.
 */
package com.zalrero.retailexecution.producthunt

enum class ProductHuntEvent {
    START_MASKING, START_CAMERA, CANCEL_MASK
}
