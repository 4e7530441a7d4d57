/*
 * Carries product, category, store task and feedback values as navigation arguments through the
 * base class's JSON handling. Every field has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package com.zalrero.retailexecution.ui.navigationObject

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData

data class ProductEditNavigationObject(
        var productId : Int = ModelConsts.INVALID_INT,
        var categoryId : Int = ModelConsts.INVALID_INT,
        var productName: String = ModelConsts.INVALID_STRING,
        var isProductHunt: Boolean = false,
        var storeTaskId: String? = ModelConsts.EMPTY_STRING_VALUE,
        var isUserFeedback: Boolean = false,
        var userFeedbackData: UserFeedbackData = UserFeedbackData()) : BaseNavigationObject()
