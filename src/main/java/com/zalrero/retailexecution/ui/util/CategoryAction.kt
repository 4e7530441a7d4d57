/*
 * Two category actions, carried in CategoryPayload together with an item.
 */
package com.zalrero.retailexecution.ui.util

enum class CategoryAction {
    PRODUCT_CATEGORY, PRODUCT_HUNT
}
