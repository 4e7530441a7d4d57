/*
 * Pairs a CategoryAction with an untyped item that the receiver must cast.
 */
package com.zalrero.retailexecution.ui.util

class CategoryPayload(
    val action: CategoryAction,
    val item: Any
)
