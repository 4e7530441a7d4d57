/*
 * Classifies by reference and planogram image counts: both zero gives NONE, both at least one
 * gives IMAGE_AND_PLANOGRAM, references only gives IMAGE_REFRENCE, otherwise PLANOGRAM, so (0, 3)
 * gives PLANOGRAM.
 */
package com.zalrero.retailexecution.ui.util

enum class ImageReferenceType {
    PLANOGRAM,
    IMAGE_REFRENCE,
    IMAGE_AND_PLANOGRAM,
    NONE;

    companion object {
        @JvmStatic
        fun getImageType(referenceCounter: Int, planogramImages: Int) = when {
            referenceCounter == 0 && planogramImages == 0 -> NONE
            referenceCounter >= 1 && planogramImages >= 1 -> IMAGE_AND_PLANOGRAM
            referenceCounter >= 1 -> IMAGE_REFRENCE
            else -> PLANOGRAM
        }
    }
}
