/*
 * Tells which list an image comes from: task reference images or planogram images.
 */
package com.zalrero.retailexecution.ui.viewModel

enum class ReferenceImageType {
    REFERENCE, PLANOGRAM
}
